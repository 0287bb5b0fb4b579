/*
 * Gson body pairing alert settings with its rule; both parts nullable.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertPost(
    @SerializedName("alert")
    val alert: AlertPostData?,
    @SerializedName("rule")
    val rule: AlertRuleData?
)
