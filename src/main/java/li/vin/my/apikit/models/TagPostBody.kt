/*
 * Request body pairing one TripsTags value with a device id.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TagPostBody(
    @SerializedName("tag") val tag: TripsTags?,
    @SerializedName("deviceId") val deviceId: String?
)
