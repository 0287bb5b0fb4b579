/*
 * Builds a call that revokes the app with the given appId through the auth base URL and session
 * cookies; the response has no body.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.VinliAppsAPI
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class VinliAppsRevokeService(val appId: String) : BaseService<Void>() {

    override fun createCall() {
        val request = createService(VinliAppsAPI::class.java, Endpoints.authBaseUrl)
        call = request.revokeApp(appId, getCookies())
    }

}
