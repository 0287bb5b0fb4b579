/*
 * Rule half of an alert request: a name plus its boundary conditions.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertRuleData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("boundaries")
    val boundaries: List<AlertRulesBoundaries>?,
)
