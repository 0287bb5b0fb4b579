/*
 * Gson model of one history entry: device, event type and time, plus the full Alert nested inside,
 * all nullable.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AlertHistoryData(
    @SerializedName("id") val id: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("eventType") val eventType: EventType?,
    @SerializedName("timestamp") val timestamp: Date?,
    @SerializedName("alert") val alert: Alert?

) {

}
