/*
 * Pairs the subscription, which carries the app payload, with the event.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TheftPushData(
    @SerializedName("subscription")
    val subscription: TheftPushSubscription?,
    @SerializedName("event")
    val event: TheftEvent
)
