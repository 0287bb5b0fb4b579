/*
 * Message record from event metadata that Gson fills with an id, a Date timestamp and an optional
 * snapshot.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventsDataMetaMessage(
        @SerializedName("id")        val id:        String?,
        @SerializedName("timestamp") val timestamp: Date?,
        @SerializedName("snapshot")  val snapshot:  EventsDataMetaMessageSnapshot?
)
