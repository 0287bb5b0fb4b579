/*
 * Gson model of an alert rule tied to a device, with its nested config and timestamps.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, so a key missing from the JSON stays null. Only id is a var, so it
 * alone can be reassigned after parsing.
 */
data class Alert(
    @SerializedName("id") var id: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("ruleId") val ruleId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("ruleType") val ruleType:AlertRuleType?,
    @SerializedName("eventType") val eventType: EventType?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("alertType") val alertType: String?,
    @SerializedName("config") val config: AlertConfig?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?
) {

}
