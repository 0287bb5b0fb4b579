package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

//alerts list model
data class AlertList(
    @SerializedName("alerts")
    val alerts: List<Alert>?,
    @SerializedName("meta")
    val meta: Meta?
)
