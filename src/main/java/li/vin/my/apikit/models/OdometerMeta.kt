/*
 * Gson model for odometer metadata: the current and previous readings, their delta, and whether
 * the odometer was updated.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class OdometerMeta(
        @SerializedName(value = "odometer")
        val odometer: Double?,
        @SerializedName(value = "previousOdometer")
        val previousOdometer: Double?,
        @SerializedName(value = "odometerDelta")
        val odometerDelta: Double?,
        @SerializedName(value = "odometerUpdated")
        val odometerUpdated: Boolean
)
