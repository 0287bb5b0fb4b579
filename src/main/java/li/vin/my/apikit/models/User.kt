/*
 * Envelope that holds a single UserData under the JSON key "user".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("user") val user: UserData?,
)
