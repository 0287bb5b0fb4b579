/*
 * Holds the business and personal distances from a trip tag's custom app metadata, which Gson
 * reads from JSON.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Both distances are typed as nullable strings, not numbers.
 */
data class TripsTagsMeta(
    @SerializedName("businessDistance") val businessDistance: String?,
    @SerializedName("personalDistance") val personalDistance: String?
)
