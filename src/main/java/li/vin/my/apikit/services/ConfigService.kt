/*
 * Prepares a request for the configuration matching the given country code, fetched from the auth
 * server without cookies or token.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.ConfigAPI
import li.vin.my.apikit.models.Config
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class ConfigService(val countryCode: String) : BaseService<Config>() {

    override fun createCall() {
        call = createService(ConfigAPI::class.java, Endpoints.authBaseUrl).getConfig(this.countryCode)
    }
}
