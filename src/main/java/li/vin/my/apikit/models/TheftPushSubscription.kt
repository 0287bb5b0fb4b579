/*
 * Wraps the subscription's appData object, which holds the theft payload fields.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TheftPushSubscription(
    @SerializedName("appData")
    val appData: TheftData?
)
