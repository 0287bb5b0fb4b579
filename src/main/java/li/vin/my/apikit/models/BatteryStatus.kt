/*
 * Wraps battery status data under the JSON key batteryStatus for Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class BatteryStatus (
    @SerializedName("batteryStatus")
    val batteryStatus: BatteryStatusData?

)
