/*
 * Declares one Retrofit GET for a vehicle's latest distance. The unit is chosen by a header that
 * Retrofit fills from the DistanceType's string conversion, by default its toString().
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Distance
import li.vin.my.apikit.models.DistanceType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Gets the latest distance travelled according to the odometer
 */
interface DistanceAPI {
    @GET("/api/v1/vehicles/{vehicleId}/distances/_latest")
    fun getDistance(@Path("vehicleId") vehicleId: String,
                    @Header("x-vinli-unit") unit: DistanceType): Call<Distance>
}
