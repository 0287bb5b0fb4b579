/*
 * Prepares a request for the current battery status of the vehicle whose id the base class
 * supplies, sent to the diagnostics URL.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.BatteryStatusAPI
import li.vin.my.apikit.models.BatteryStatus
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class BatteryStatusService : BaseService<BatteryStatus>() {

    override fun createCall() {
        call = createService(BatteryStatusAPI::class.java, Endpoints.diagnosticsUrl).currentBatteryStatus(this.getVehicleId())
    }
}
