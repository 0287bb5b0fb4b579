/*
 * Declares two Retrofit GETs that return a TripScore since a given time, one keyed by device id
 * and one by driver id. Both use a session Cookie header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.TripScore
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reports scoring of driver's behaviour
 */

interface TripScoreAPI {
    @GET("/api/v1/devices/{deviceId}/trip_score")
    fun getTripScoreDeprecated(
            @Path("deviceId") deviceId: String,
            @Query("since") since: Long,
            @Header("Cookie") sessionCookie: String
    ): Call<TripScore>

    @GET("/api/v1/drivers/{driverId}/trip_score")
    fun getTripScore(
            @Path("driverId") driverId: String,
            @Query("since") since: Long,
            @Header("Cookie") sessionCookie: String
    ): Call<TripScore>
}
