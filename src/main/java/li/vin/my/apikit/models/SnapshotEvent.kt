/*
 * Holds minimum and maximum readings for the X, Y and Z axes, each bound to a same-named JSON key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class SnapshotEvent(
    @SerializedName("maxZ") val maxZ: Double?,
    @SerializedName("maxX") val maxX: Double?,
    @SerializedName("maxY") val maxY: Double?,
    @SerializedName("minX") val minX: Double?,
    @SerializedName("minY") val minY: Double?,
    @SerializedName("minZ") val minZ: Double?
)
