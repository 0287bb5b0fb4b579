/*
 * Gson model for the self and vehicle link strings of an odometer reading.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class OdometerLinks(
        @SerializedName("self")
        val self: String?,
        @SerializedName("vehicle")
        val vehicle: String?
)
