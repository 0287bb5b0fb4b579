/*
 * Maps one JSON event record via Gson, parsing nested parts such as meta and links into their own
 * model classes.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All properties are nullable since Gson leaves absent keys null; the key object becomes
 * eventObject because object is a Kotlin keyword.
 */
data class EventsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("timestamp")
    val timestamp: Date?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("eventType")
    val eventType: EventType?,
    @SerializedName("object")
    val eventObject: EventDataObject?,
    @SerializedName("location")
    val location: EventsLocationObject?,
    @SerializedName("meta")
    val meta: EventsDataMeta?,
    @SerializedName("links")
    val links: EventDataLinks?,
    @SerializedName("stored")
    val stored: Date?,
    @SerializedName("storageLatency")
    val storageLatency: Int?
)
