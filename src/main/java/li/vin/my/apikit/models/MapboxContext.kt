/*
 * Gson model of one context entry in a Mapbox feature; "short_code" maps to shortCode, and every
 * field is a nullable string.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class MapboxContext(
    @SerializedName("id")
    val id: String?,
    
    @SerializedName("wikidata")
    val wikidata: String?,
    
    @SerializedName("short_code")
    val shortCode: String?,
    
    @SerializedName("text")
    val text: String?
)
