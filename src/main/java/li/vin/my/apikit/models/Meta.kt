/*
 * Gson model that wraps a response's pagination block, which is null when the key is missing.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName(value = "pagination")
        val pagination: Pagination?
)
