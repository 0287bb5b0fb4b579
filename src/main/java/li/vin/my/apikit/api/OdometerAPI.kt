/*
 * Declares one Retrofit POST that sends an OdometerPost body to a vehicle's odometers path and
 * returns the resulting Odometer. No auth header is declared on it.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Odometer
import li.vin.my.apikit.models.OdometerPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Provides interface for updating odometer mileage
 */

interface OdometerAPI {
    @POST("/api/v1/vehicles/{vehicleId}/odometers")
    fun setOdometer(@Path("vehicleId") vehicleId: String,
                    @Body body: OdometerPost): Call<Odometer>
}
