/*
 * Gson model holding one string read from the JSON "message" key.
 */
package li.vin.my.apikit.errors

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("message") var message: String
)
