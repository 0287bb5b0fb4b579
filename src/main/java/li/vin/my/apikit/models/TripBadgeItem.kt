/*
 * One badge earned on a trip, linked to its device, trip and vehicle by ID; Gson turns createdAt
 * and updatedAt into Date, so their text must match its date format.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TripBadgeItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("tripId")
    val tripId: String?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
)
