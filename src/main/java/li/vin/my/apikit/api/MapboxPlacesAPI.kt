package li.vin.my.apikit.api

import li.vin.my.apikit.models.MapboxGeocode
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Mapbox Places API
 *
 * Search for an address and get geocoding info (such as lat/lng and display name)
 */
interface MapboxPlacesAPI {

    /**
     * encoded = false makes Retrofit percent-encode the query, e.g. "Main St" becomes Main%20St
     * before ".json".
     */
    @GET("/geocoding/v5/mapbox.places/{query}.json")
    fun geocode(
            @Path(value = "query", encoded = false) query: String,
            @Query("types") types: String,
            @Query("access_token") accessToken: String
    ): Call<MapboxGeocode>
}
