/*
 * Carries a nullable deviceId and description, mapped by Gson to those same JSON keys.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class CommentPostBody(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("description")
    val description: String?
)
