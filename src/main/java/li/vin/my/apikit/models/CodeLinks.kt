/*
 * Holds the nullable code, device and vehicle strings that Codes nests under links.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class CodeLinks(
    @SerializedName("code")
    val code: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("vehicle")
    val vehicle: String?
)
