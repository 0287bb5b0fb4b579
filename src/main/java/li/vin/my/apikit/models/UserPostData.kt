/*
 * Sign-up fields for a new user. Unlike UserData, this class carries a password and has no id or
 * timestamps.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UserPostData(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("password") val password: String?,
    @field:SerializedName("phone") val phone: String?,
    @field:SerializedName("settings") val settings: UserPostSettings?,
)
