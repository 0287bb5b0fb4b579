/*
 * Carries a password and a token, both nullable, mapped from same-named JSON keys.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ForgotPassword(@SerializedName("password") val password: String?, @SerializedName("token") val token: String?)
