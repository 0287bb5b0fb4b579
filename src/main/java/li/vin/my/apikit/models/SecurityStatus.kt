/*
 * Holds whether security is triggered, plus the latest event, each null when absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class SecurityStatus(
	@SerializedName("isTriggered") val isTriggered: Boolean?,
	@SerializedName("latestEvent") val latestEvent: SecurityStatusEvent?
)
