/*
 * Holds a parsed response with a tags list and its meta block, either possibly null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class CreateTagsData(@SerializedName("tags") val tags: List<TripsTags>?,
                          @SerializedName("meta") val meta: Meta?)
