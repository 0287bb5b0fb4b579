/*
 * Gson model of one Mapbox geocoding feature, mapping snake_case keys such as "place_type" and
 * "place_name" to camelCase properties; each field is null when its key is absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class MapboxFeature(
    @SerializedName("id")
    val id: String?,
    
    @SerializedName("type")
    val type: String?,
    
    @SerializedName("place_type")
    val placeType: List<String>?,
    
    @SerializedName("relevance")
    val relevance: Int?,
    
    @SerializedName("text")
    val text: String?,
    
    @SerializedName("place_name")
    val placeName: String?,
    
    @SerializedName("center")
    val center: List<Double>?,
    
    @SerializedName("geometry")
    val geometry: MapboxGeometry?,
    
    @SerializedName("address")
    val address: String?,
    
    @SerializedName("context")
    val featureContext: List<MapboxContext>?
)
