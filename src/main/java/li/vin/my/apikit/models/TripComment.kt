/*
 * A comment on a trip, tied to trip and device IDs; Gson parses its Date fields using its
 * configured date format.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TripComment(
    @SerializedName("id")
    val id: String?,
    @SerializedName("tripId")
    val tripId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
)
