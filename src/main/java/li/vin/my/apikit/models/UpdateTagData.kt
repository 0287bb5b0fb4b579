/*
 * Wraps one TripsTags value under the JSON key "tag", not "tags".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class UpdateTagData(
    @field:SerializedName("tag") val tags:TripsTags?
)
