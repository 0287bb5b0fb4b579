/*
 * Holds one event's EventType and its Date, both read by Gson from JSON.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SecurityStatusEvent(
	@SerializedName("type") val type: EventType?,
	@SerializedName("timestamp") val timestamp: Date?
)
