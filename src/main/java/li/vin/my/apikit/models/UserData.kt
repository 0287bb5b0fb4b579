/*
 * Gson model of a user record. Every field is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserData(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("phone") val phone: String?,
    @field:SerializedName("createdAt") val createdAt: Date?,
    @field:SerializedName("updatedAt") val updatedAt: Date?,
    @field:SerializedName("settings") val settings: UserSettings?,
)
