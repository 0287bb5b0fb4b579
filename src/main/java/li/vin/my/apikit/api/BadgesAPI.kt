/*
 * Declares Retrofit GET calls for badge data, each sent with an Authorization header: one per
 * trip, and overall badges looked up either by device id or by driver id.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Badges
import li.vin.my.apikit.models.TripBadges
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Provides information on drivers behaviour and status
 */
interface BadgesAPI {
    @GET("/api/v1/trips/{tripId}/badges")
    fun getTripBadges(@Path("tripId") tripId: String,
                      @Header("Authorization") auth: String): Call<TripBadges>

    @GET("/api/v1/devices/{deviceId}/badges/overall")
    fun getOverallDeviceBadgesDeprecated(@Path("deviceId") deviceId: String,
                              @Header("Authorization") auth: String): Call<Badges>

    /**
     * Both overall calls return the same Badges type. Only the path segment (devices or drivers)
     * and the id passed differ.
     */
    @GET("/api/v1/drivers/{driverId}/badges/overall")
    fun getOverallDeviceBadges(@Path("driverId") driverId: String,
                      @Header("Authorization") auth: String): Call<Badges>

}
