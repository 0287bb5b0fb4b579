/*
 * Fetches the session tied to the stored cookies from the auth service. No arguments are needed
 * because the request identifies itself only through getCookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.SessionAPI
import li.vin.my.apikit.models.Session
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class SessionCurrentService : BaseService<Session>() {

    override fun createCall() {
        val retrofitSession = createService(SessionAPI::class.java, Endpoints.authBaseUrl)
        call = retrofitSession.getCurrentSession(getCookies())
    }

}
