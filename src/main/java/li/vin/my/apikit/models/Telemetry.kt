/*
 * Gson model for a telemetry response, plus an extension that sorts a nullable battery voltage
 * into color bands.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Telemetry(
    @SerializedName("snapshots") val snapshots: List<TelemetrySnapShots>?,
    @SerializedName("meta") val meta: Meta?

)

fun Double?.getBatteryStatusColor(): BatteryColor {
    return this?.let { battery ->
        when {
            // The bounds are strict, so 11.75 gives YELLOW, 11.31 gives RED, and null gives
            // UNKNOWN.
            battery > 11.75 -> BatteryColor.GREEN
            battery > 11.31 -> BatteryColor.YELLOW
            else -> BatteryColor.RED
        }
    } ?: BatteryColor.UNKNOWN
}
