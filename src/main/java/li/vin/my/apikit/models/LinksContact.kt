/*
 * Gson model for a contact's links, read from the "self" and "device" keys.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LinksContact(
    @SerializedName("self")
    val self: String?,
    @SerializedName("device")
    val device: String?
)
