/*
 * Holds one rule as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName and left null when that key is absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RuleData(
	@SerializedName("id") val id: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("appId") val appId: String?,
	@SerializedName("deviceId") val deviceId: String?,
	@SerializedName("object") val ruleObject: RuleObject?,
	@SerializedName("boundaries") val boundaries: List<AlertRulesBoundaries>?,
	@SerializedName("evaluated") val evaluated: Boolean?,
	@SerializedName("covered") val covered: Boolean?,
	@SerializedName("duration") val duration: Int?,
	@SerializedName("createdAt") val createdAt: Date?,
	@SerializedName("links") val links: RuleLinks?
)
