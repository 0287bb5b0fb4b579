/*
 * Gson wrapper holding the token object under the JSON key token.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AppToken(
    //app token model
    @SerializedName("token")
    val token: AppTokenData?
)
