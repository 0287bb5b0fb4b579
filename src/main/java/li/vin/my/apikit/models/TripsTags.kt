package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Additional Metadata like: device ID, tag ID, trip ID, name of the tag, creation/update time
 *
 * @property id Tag ID for identification
 * @property tripId TripSummary’ ID for identification
 * @property deviceId Device ID for identification
 * @property name User selected category
 * @property appMeta Custom app metadata
 * @property createdAt A timestamp of when the tag was created
 * @property updatedAt A timestamp of when the tag was updated
 */
data class TripsTags(
    @SerializedName("id") val id: String?,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("appMeta") val appMeta: TripsTagsMeta?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?
)
