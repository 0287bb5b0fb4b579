/*
 * Holds a user session record mapped to and from JSON by Gson, each property bound to an explicit
 * key so renaming it leaves the wire format unchanged.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, including the nested settings, so callers must null-check each
 * field.
 */
data class SessionData(
    @SerializedName("id") val id: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("confirmed") val confirmed: Boolean?,
    @SerializedName("image") val image: String?,
    @SerializedName("driverId") val driverId: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("settings") val settings: SessionSettings?
)
