/*
 * Gson model for the readings in one snapshot. Its fuelLevelInput and batteryVoltage keys are the
 * same strings TelemetryType uses.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TelemetrySnapshotData(
    @SerializedName("fuelLevelInput") val fuelLevelInput: Double?,
    @SerializedName("vehicleSpeed") val vehicleSpeed: Int?,
    @SerializedName("calculatedLoadValue") val calculatedLoadValue: Double?,
    @SerializedName("rpm") val rpm: Int?,
    @SerializedName("batteryVoltage") val batteryVoltage: Double?
)
