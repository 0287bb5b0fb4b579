/*
 * Prepares a request for the current vehicle's DTC codes on the auth server, filtered by the since
 * value and state given at construction and authorized by session cookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.EngineDataSourceAPI
import li.vin.my.apikit.models.EngineData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class EngineDataSourceService(val since: Long, val state: String) : BaseService<EngineData>() {

    override fun createCall() {
        call =
            this.createService(
                EngineDataSourceAPI::class.java,
                Endpoints.authBaseUrl
            ).getDtcCodes(this.getVehicleId(), this.since, this.state, this.getCookies()
        )
    }
}
