/*
 * Gson body carrying the new and old password, either of which may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UpdatePassword(
    @field:SerializedName("newPassword") val newPassword: String?,
    @field:SerializedName("oldPassword") val oldPassword: String?,
)
