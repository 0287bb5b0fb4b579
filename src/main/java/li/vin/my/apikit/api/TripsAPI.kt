/*
 * Declares Retrofit calls for a driver's or device's trip list and for a trip's playback data. The
 * list calls take since and until as Strings, plus limit and sortDir queries, under a session
 * Cookie header. The playback calls use an Authorization header instead.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Trips
import li.vin.my.apikit.models.TripsData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides information on a trip summary
 */
interface TripsAPI {
    @GET("/api/v1/drivers/{driverId}/trips")
    fun getTrips(@Path("driverId") driverId: String,
                              @Query("since") since: String,
                              @Query("limit") limit: Long,
                              @Query("until") until: String,
                              @Query("sortDir")  sort: String,
                              @Header("Cookie") sessionCookie: String): Call<Trips>


    /**
     * Overloaded with the next method: this one sends no since query, while the overload below
     * adds since as a Long.
     */
    @GET("/api/v3/trips/{tripId}/playback")
    fun getV3TripPlayBack(@Path("tripId") tripId: String,
                          @Header("Authorization") auth: String): Call<TripsData>

    @GET("/api/v3/trips/{tripId}/playback")
    fun getV3TripPlayBack(@Path("tripId") tripId: String,
                            @Query("since") since: Long,
                            @Header("Authorization") auth: String): Call<TripsData>

    /**
     * Uses the same query set as getTrips, keyed by device id instead of driver id.
     */
    @GET("/api/v1/devices/{deviceId}/trips")
    fun getTripsDeprecated(@Path("deviceId") deviceId: String,
                              @Query("since") since: String,
                              @Query("limit") limit: Long,
                              @Query("until") until: String,
                              @Query("sortDir") sort: String,
                              @Header("Cookie") sessionCookie: String): Call<Trips>
}
