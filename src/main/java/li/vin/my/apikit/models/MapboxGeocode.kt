/*
 * Top-level Gson model of a Mapbox geocoding response: a numeric query list, the matched
 * MapboxFeature list and an attribution string.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class MapboxGeocode(
    @SerializedName("type")
    val type: String?,
    
    @SerializedName("query")
    val query: List<Double>?,
    
    @SerializedName("features")
    val features: List<MapboxFeature>?,
    
    @SerializedName("attribution")
    val attribution: String?
)
