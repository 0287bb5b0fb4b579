/*
 * Builds a call that fetches the apps as VinliApps from the auth base URL, sending only the
 * session cookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.VinliAppsAPI
import li.vin.my.apikit.models.VinliApps
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class VinliAppsService : BaseService<VinliApps>() {
    override fun createCall() {
        val request = createService(VinliAppsAPI::class.java, Endpoints.authBaseUrl)
        call = request.getApps(getCookies())
    }
}
