/*
 * Gson model holding a single nullable "self" link string for a location.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LinksLocation(
    @SerializedName("self")
    val self: String?
)
