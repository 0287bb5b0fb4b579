/*
 * Prepares a request for the current catalog apps from the auth server; it takes no parameters and
 * attaches no cookies or token.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.CatalogAppsAPI
import li.vin.my.apikit.models.CatalogApps
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class CatalogAppsService : BaseService<CatalogApps>() {
    override fun createCall() {
        call = this.createService(CatalogAppsAPI::class.java, Endpoints.authBaseUrl).getCurrentCatalogApps()
    }
}
