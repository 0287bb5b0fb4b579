/*
 * Bundles an alert's type, rule type, name and AlertConfig into JSON keys through Gson; every
 * field may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class BusAlertPost(
    @SerializedName("alertType")
    val alertType: String?,

    @SerializedName("ruleType")
    val ruleType: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("config")
    val config: AlertConfig?

)
