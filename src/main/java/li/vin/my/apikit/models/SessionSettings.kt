/*
 * Carries unit, locale and country preferences nested inside a session record.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class SessionSettings(
    @SerializedName("unit") val unit: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("country") val country: String?
)
