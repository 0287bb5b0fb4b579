/*
 * Holds a latitude and longitude pair; either may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class SnapshotLocation(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?
)
