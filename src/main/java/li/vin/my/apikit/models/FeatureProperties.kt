/*
 * Gson model for a feature's id, timestamp and nested links, with the timestamp read into a
 * java.util.Date.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeatureProperties(

        @SerializedName("id")
        val id: String?,
        @SerializedName("timestamp")
        val timestamp: Date?,
        @SerializedName("links")
        val links: FeatureLinks?

)
