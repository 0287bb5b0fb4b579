/*
 * Builds the request that trades the current session's cookies for an app token, posting an empty
 * payload with the client app id to the auth server.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.AppTokenAPI
import li.vin.my.apikit.models.AppToken
import li.vin.my.apikit.models.EmptyPayload
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class AppTokenService(val clientAppId: String) : BaseService<AppToken>() {

    override fun createCall() {
        call = createService(AppTokenAPI::class.java, Endpoints.authBaseUrl).tokenForSession(
            EmptyPayload(),
            this.clientAppId,
            this.getCookies()
        )
    }
}
