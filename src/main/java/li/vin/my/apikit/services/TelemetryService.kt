/*
 * Requests a telemetry snapshot for the current driver and vehicle, optionally narrowed to some
 * fields and capped by limit. It authenticates with a token rather than cookies.
 */
package li.vin.my.apikit.services

import android.text.TextUtils
import li.vin.my.apikit.api.TelemetryAPI
import li.vin.my.apikit.models.Telemetry
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TelemetryService(fields: List<String>?, limit: Int) : BaseService<Telemetry>() {

    val fields: List<String>?
    val limit: Int

    init {
        this.fields = fields
        this.limit = limit
    }

    override fun createCall() {
        val retrofitTelemetry = createService(TelemetryAPI::class.java, Endpoints.telemetrySnapshotUrl)
        // A null list stays null rather than becoming an empty string; otherwise ["speed", "rpm"]
        // becomes "speed,rpm".
        val queryFields = fields?.let { TextUtils.join(",", it) }
        call = retrofitTelemetry.getTelemetry(getDriverId(), getVehicleId(), queryFields, limit, getAuthToken())
    }

}
