/*
 * Fetches telemetry locations for the current device from the telemetry URL, asking for at most
 * limit entries.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TelemetryAPI
import li.vin.my.apikit.models.TelemetryLocations
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TelemetryLocationService() : BaseService<TelemetryLocations>() {

    /**
     * Page size used by the no-argument constructor; the one-argument constructor overwrites it
     * after primary construction.
     */
    private var limit: Int = 25

    constructor(limit: Int) : this() {
        this.limit = limit
    }

    override fun createCall() {
        val retrofitTelemetry = createService(TelemetryAPI::class.java, Endpoints.telemetryUrl)
        call = retrofitTelemetry.getTelemetryLocations(getDeviceId(), limit)
    }

}
