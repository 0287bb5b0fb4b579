/*
 * Gson model for one rule boundary: optional lat, lon, radius, min, max, type and parameter, any
 * of which may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertRulesBoundaries(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?,
    @SerializedName("radius")
    val radius: Double?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?,
    @SerializedName("parameter")
    val parameter: String?
)
