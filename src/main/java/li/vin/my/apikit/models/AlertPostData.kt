/*
 * Alert half of an alert request, read and written by Gson; absent JSON keys stay null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertPostData(
    @SerializedName("alertType")
    val alertType: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("config")
    val config: AlertConfig?
)
