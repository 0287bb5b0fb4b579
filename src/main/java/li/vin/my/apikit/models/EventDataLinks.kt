/*
 * Carries link strings from an event payload's self, notifications, events and subscriptions keys;
 * any key missing from the JSON leaves its property null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EventDataLinks(@SerializedName("self") val self: String?,
                          @SerializedName("notifications") val notifications: String?,
                          @SerializedName("events") val events: String?,
                          @SerializedName("subscriptions") val subscriptions: String?)
