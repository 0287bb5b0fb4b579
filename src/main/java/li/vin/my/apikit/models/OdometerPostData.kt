/*
 * Gson model for a reading held as a whole number, with its date and unit kept as strings.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class OdometerPostData(
        @SerializedName("reading")
        val reading: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("unit")
        val unit: String?
)
