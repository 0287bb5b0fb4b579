/*
 * Holds the link strings of a rule, read by Gson from the rule's "links" object.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class RuleLinks(
	@SerializedName("self") val self: String?,
	@SerializedName("events") val events: String?,
	@SerializedName("subscriptions") val subscriptions: String?
)
