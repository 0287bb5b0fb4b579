/*
 * Wraps a list of event entries with its meta block; Gson leaves either null when its key is
 * absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Events(@SerializedName("events") val events: List<EventsData>?,
                  @SerializedName("meta") val meta: Meta?)
