/*
 * Holds the app payload of a theft push, mapped from JSON by Gson; any absent key leaves its field
 * null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TheftData(
    @SerializedName("titleText")
    val titleText: String?,
    @SerializedName("bodyText")
    val bodyText: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("isAntiTheft")
    val isAntiTheft: Boolean?,
    @SerializedName("userId")
    val userId: String?
)
