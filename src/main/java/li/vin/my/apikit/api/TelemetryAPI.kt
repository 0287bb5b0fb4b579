/*
 * Declares Retrofit GETs for telemetry snapshots, by driver and vehicle or by device, and for a
 * device's locations. Each call caps its results with an Int limit query.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Telemetry
import li.vin.my.apikit.models.TelemetryLocations
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Live telemetry data snapshots of a connected vehicle's live OBD data
 */
interface TelemetryAPI {

    /**
     * fields is nullable, and Retrofit omits a null query parameter, so passing null sends no
     * fields parameter at all.
     */
    @GET("/api/v1/drivers/{driverId}/vehicles/{vehicleId}/snapshots")
    fun getTelemetry(
            @Path("driverId") driverId: String,
            @Path("vehicleId") vehicleId: String,
            @Query("fields") fields: String?,
            @Query("limit") limits: Int,
            @Header("Authorization") auth: String
    ): Call<Telemetry>

    /**
     * Unlike the driver call, fields is non-null here and no Authorization header is sent.
     */
    @GET("/api/v1/devices/{deviceId}/snapshots")
    fun getTelemetryDeprecated(@Path("deviceId") deviceId: String,
                               @Query("fields") fields: String,
                               @Query("limit") limits: Int): Call<Telemetry>

    @GET("/api/v1/devices/{deviceId}/locations")
    fun getTelemetryLocations(@Path("deviceId") deviceId: String,
                              @Query("limit") limit: Int): Call<TelemetryLocations>
}
