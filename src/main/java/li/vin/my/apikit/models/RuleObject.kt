/*
 * Holds the type and id read from a rule's JSON "object" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class RuleObject(
	@SerializedName("type") val type: String?,
	@SerializedName("id") val id: String?
)
