/*
 * Top of the theft push JSON; notification holds its content or null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TheftNotification(
    @SerializedName("notification")
    val notification: TheftPushData?
)
