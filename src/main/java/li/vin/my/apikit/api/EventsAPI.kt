/*
 * Declares two Retrofit GETs that return the same Events type, one keyed by device id and one by
 * vehicle id. Both are paged with since, limit and until queries and use a session Cookie header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Events
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Information regarding events on device/vehicle
 */
interface EventsAPI {
    /**
     * Because they are non-null Longs, since, limit and until are always sent, and no bound can be
     * left off.
     */
    @GET("/api/v1/devices/{deviceId}/events")
    fun getDeviceEvents(
            @Path("deviceId") deviceId: String,
            @Query("since") since: Long,
            @Query("limit") limit: Long,
            @Query("until") until: Long,
            @Header("Cookie") sessionCookie: String
    ): Call<Events>

    @GET("/api/v1/vehicles/{vehicleId}/events")
    fun getVehicleEvents(
            @Path("vehicleId") vehicleId: String,
            @Query("since") since: Long,
            @Query("limit") limit: Long,
            @Query("until") until: Long,
            @Header("Cookie") sessionCookie: String
    ): Call<Events>

}
