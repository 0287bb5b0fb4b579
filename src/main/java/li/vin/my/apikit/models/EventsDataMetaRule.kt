/*
 * Holds one rule entry of event metadata as Gson reads it from JSON. Each property is bound to its
 * JSON key by @SerializedName and stays null when that key is absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key "object" maps to ruleObject. When boundaries is missing it is null, not an empty
 * list.
 */
data class EventsDataMetaRule(

        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("deviceId")
        val deviceId: String?,
        @SerializedName("appId")
        val appId: String?,
        @SerializedName("duration")
        val duration: Long?,
        @SerializedName("object")
        val ruleObject: EventDataObject?,
        @SerializedName("boundaries")
        val boundaries: List<EventsDataMetaBoundaries>?,
        @SerializedName("evaluated")
        val evaluated: Boolean?,
        @SerializedName("covered")
        val covered: Boolean?,
        @SerializedName("createdAt")
        val createdAt: Date?,
        @SerializedName("links")
        val links: EventDataLinks?

)
