/*
 * Gson model for one telemetry snapshot with its id, Date timestamp, readings and links, each of
 * which may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TelemetrySnapShots(
    @SerializedName("id") val id: String?,
    @SerializedName("timestamp") val timestamp: Date?,
    @SerializedName("data") val data: TelemetrySnapshotData?,
    @SerializedName("links") val links: TelemetrySnapshotLinks?
)
