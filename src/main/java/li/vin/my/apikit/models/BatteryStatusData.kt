/*
 * Pairs a nullable battery color with the timestamp of that reading, read through Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class BatteryStatusData(

    @SerializedName("status")
    val status: BatteryColor?,

    @SerializedName("timestamp")
    val timestamp: Date?

)
