/*
 * Holds a provider location that Gson maps from the JSON keys type and coordinates.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ProviderLocation(
    @SerializedName("type")
    val type: String?,
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
