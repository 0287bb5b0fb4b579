/*
 * Request body sending a list of TripsTags for one device id.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TagsPostBody(
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("tags") val tags: List<TripsTags>?
)
