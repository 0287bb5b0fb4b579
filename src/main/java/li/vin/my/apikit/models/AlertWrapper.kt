package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

//alert wrapper model
data class AlertWrapper(
    @SerializedName("alert")
    val alert: Alert?
)
