/*
 * Carries the event timestamp of a theft push as an unparsed string.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TheftEvent(
    @SerializedName("timestamp")
    val timestamp: String
)
