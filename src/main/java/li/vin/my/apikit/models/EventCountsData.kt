/*
 * Holds per-type event tallies that Gson reads from JSON, each property mapped to its hyphenated
 * key through @SerializedName; every key here also appears as a wire value in EventType.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EventCountsData(@SerializedName("high-speed") val highSpeed: Int?,
                           @SerializedName("battery-level") val batteryLevel: Int?,
                           @SerializedName("shutdown") val shutdown: Int?,
                           @SerializedName("startup") val startup: Int, @SerializedName("trip-stopped") val tripStopped: Int?,
                           @SerializedName("trip-completed") val tripCompleted: Int?,
                           @SerializedName("trip-orphaned") val tripOrphaned: Int?,
                           @SerializedName("trip-started") val tripStarted: Int?,
                           @SerializedName("hard-accel") val hardAccel: Int?,
                           @SerializedName("hard-decel") val hardDecel: Int?,
                           @SerializedName("over-revving") val overRevving: Int?,
                           @SerializedName("rule-enter") val ruleEnter: Int?,
                           @SerializedName("rule-leave") val ruleLeave: Int?,
                           @SerializedName("idling") val idling: Int?)
