package li.vin.my.apikit.api

import li.vin.my.apikit.models.BatteryStatus
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Get the battery status of a vehicle
 */
interface BatteryStatusAPI {
    /**
     * No leading slash, so Retrofit resolves this path under the base URL's path.
     */
    @GET("api/v1/vehicles/{vehicleId}/battery_statuses/_current")
    fun currentBatteryStatus(@Path("vehicleId") vehicleId: String): Call<BatteryStatus>
}
