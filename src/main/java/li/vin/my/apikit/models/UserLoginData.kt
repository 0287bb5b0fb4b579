/*
 * Email and password pair; both are nullable, so either can be absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UserLoginData(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("password") val password: String?,
)
