/*
 * Gson body that carries one optional email address under the key email.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EmailPost(
    @SerializedName("email") val email: String?,
)
