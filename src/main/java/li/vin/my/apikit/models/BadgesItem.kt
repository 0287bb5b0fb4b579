/*
 * Holds one badge record parsed by Gson; each nullable field takes the JSON key named in its
 * annotation.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class BadgesItem(

    @SerializedName("name")
    val name: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("count")
    val count: Int?,

    @SerializedName("description")
    val description: String?

)
