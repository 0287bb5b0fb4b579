package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * @property type Read from the "id" field
 */
data class Properties(
    @SerializedName("id")
    val type: String?,
    @SerializedName("timestamp")
    val timestamp: Date?,
    @SerializedName("links")
    val links: LinksLocation?
)
