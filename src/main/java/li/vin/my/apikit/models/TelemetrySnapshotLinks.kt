/*
 * Gson model that holds a snapshot's nullable self link.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TelemetrySnapshotLinks(
    @SerializedName("self") val self: String?
)
