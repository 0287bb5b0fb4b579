/*
 * Wraps a single event under the JSON key "event".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class SingleEvent(
    @SerializedName("event") val event: EventsData?
)
