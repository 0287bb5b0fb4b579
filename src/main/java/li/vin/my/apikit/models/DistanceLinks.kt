/*
 * Holds the self and vehicle link strings nested under links in DistanceData.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class DistanceLinks(
    @SerializedName("self") val self: String?,
    @SerializedName("vehicle") val vehicle: String?
)
