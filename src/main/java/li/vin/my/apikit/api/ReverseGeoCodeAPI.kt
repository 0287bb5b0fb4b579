/*
 * Declares one Retrofit GET that turns a latitude and longitude into a ReverseGeoCode address.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.ReverseGeoCode
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Converts latitude/longitude coordinates to an address
 */
interface ReverseGeoCodeAPI {
    /**
     * Doubles are sent via toString, so 0.0001 goes out as 1.0E-4.
     */
    @GET("/api/v1/reverse_geocoded_address")
    fun getAddress(@Query("latitude") latitude : Double,
                                  @Query("longitude") longitude : Double) : Call<ReverseGeoCode>

}
