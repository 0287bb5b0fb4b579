/*
 * Envelope that wraps UserPostData under the JSON key "user" for Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UserPost(
    @field:SerializedName("user") val user: UserPostData?,
)
