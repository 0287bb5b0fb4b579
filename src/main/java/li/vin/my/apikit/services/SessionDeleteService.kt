/*
 * Ends the current session on the auth service, identified only by the stored cookies. The
 * response type is Void, so no body is expected.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.SessionAPI
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class SessionDeleteService : BaseService<Void>() {

    override fun createCall() {
        val retrofitDelete = createService(SessionAPI::class.java, Endpoints.authBaseUrl)
        call = retrofitDelete.deleteCurrentSession(getCookies())
    }

}
