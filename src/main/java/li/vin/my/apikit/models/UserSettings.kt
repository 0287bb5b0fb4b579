package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * User preferences
 *
 * @property locale locale of user
 * @property country Country
 */
data class UserSettings(
        @SerializedName("unit") val unit: String,
        @SerializedName("locale") val locale: String?,
        @SerializedName("country") val country: String?
)
