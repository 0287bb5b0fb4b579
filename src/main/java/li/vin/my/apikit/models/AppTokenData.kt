/*
 * Token id and expiresIn value, both nullable, parsed by Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AppTokenData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("expiresIn")
    val expiresIn: Long?
)
