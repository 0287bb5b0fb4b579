/*
 * Gson model that wraps an UpdatePassword under the JSON "password" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Password(
    @SerializedName("password")
    val password: UpdatePassword?
)
