/*
 * Holds a venue's plain and formatted phone strings, either possibly null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class VenueContact(
        @SerializedName("phone") val phone: String?,
        @SerializedName("formattedPhone") val formattedPhone: String?
)
