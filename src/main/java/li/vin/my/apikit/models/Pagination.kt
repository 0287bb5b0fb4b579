package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * @property remaining Number of remaining items to be retrieved.
 * @property until Highest date for response items
 * @property since Lowest date for response items
 * @property limit Maximum number of items per page
 * @property sortDir Sort direction, asc or desc
 * @property links Collection of URLs for navigation
 * @property total Total number of matching items
 */
data class Pagination(
    @SerializedName("remaining")
    val remaining: Int?,
    @SerializedName("until")
    val until: Date?,
    @SerializedName("since")
    val since: Date?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("sortDir")
    val sortDir: String?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("total")
    val total: Int?
)
