/*
 * Settings sent with a new user. The unit is the only non-nullable field, so callers must always
 * supply it.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UserPostSettings(
    @field:SerializedName("unit") val unit: String,
    @field:SerializedName("country") val country: String?,
    @field:SerializedName("locale") val locale: String?,
)
