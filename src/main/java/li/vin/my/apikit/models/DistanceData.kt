/*
 * Carries a distance value with its unit, a confidence range, the last odometer date and nested
 * links.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The Doubles may be null, and unit stays raw text rather than a DistanceType.
 */
data class DistanceData(
    @SerializedName("vehicleId")       val vehicleId: String?,
    @SerializedName("value")           val value: Double?,
    @SerializedName("unit")            val unit: String?,
    @SerializedName("confidenceMin")   val confidenceMin: Double?,
    @SerializedName("confidenceMax")   val confidenceMax: Double?,
    @SerializedName("lastOdometerDate")val lastOdometerDate: Date?,
    @SerializedName("links")           val links: DistanceLinks?
)
