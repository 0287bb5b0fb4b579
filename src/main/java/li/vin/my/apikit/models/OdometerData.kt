/*
 * Gson model for one odometer reading with its id, vehicle, numeric value, unit, date and links.
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class OdometerData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("vehicleId")
        val vehicleId: String?,
        @SerializedName("reading")
        val reading: Double?,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("date")
        val date: Date?,
        @SerializedName("links")
        val links: OdometerLinks?
)
