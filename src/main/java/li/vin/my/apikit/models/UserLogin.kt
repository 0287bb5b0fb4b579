/*
 * Envelope that holds email and password credentials under the JSON key "session".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UserLogin(
    @field:SerializedName("session") val session: UserLoginData?,
)
