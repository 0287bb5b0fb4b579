/*
 * Holds the meta block of an event as Gson reads it, gathering rule and message details, speed and
 * acceleration peaks, durations, thresholds and related messages in one flat class.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON stay null and callers must check each
 * one; messages and largestDeltaMessage both use EventsMessages, the first as a list and the
 * second as a single entry.
 */
data class EventsDataMeta(
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("firstEval")
    val firstEval: Boolean?,
    @SerializedName("rule")
    val rule: EventsDataMetaRule?,
    @SerializedName("message")
    val message: EventsDataMetaMessage?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("obdIdleTotTime")
    val obdIdleTotTime: Int?,
    @SerializedName("maxRoadSpeed")
    val maxRoadSpeed: Double?,
    @SerializedName("maxAccleration")
    val maxAccleration: Double?,
    @SerializedName("maxVehicleSpeed")
    val maxVehicleSpeed: Double?,
    @SerializedName("messages")
    val messages: List<EventsMessages>?,
    @SerializedName("maxValue")
    val maxValue: Double?,
    @SerializedName("threshold")
    val threshold: Double?,
    @SerializedName("minRoadSpeed")
    val minRoadSpeed: Double?,
    @SerializedName("largestDeltaMessage")
    val largestDeltaMessage: EventsMessages?,
    @SerializedName("minVehicleSpeed")
    val minVehicleSpeed: Double?
)
