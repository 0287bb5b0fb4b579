/*
 * Gson model holding a feature's "self" link string, which may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class FeatureLinks(

        @SerializedName("self")
        val self: String?
)
