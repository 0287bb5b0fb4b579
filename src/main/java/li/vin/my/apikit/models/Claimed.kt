/*
 * Wraps a single non-nullable claimed flag under the JSON key claimed.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Claimed(
    @SerializedName("claimed")
    val claimed: Boolean
)
