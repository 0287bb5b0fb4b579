/*
 * Holds vehicle readings attached to an event message, which Gson deserializes with location and
 * acceleration as nested objects and the rest as numbers or a string.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Every reading is nullable, so a snapshot that lacks a sensor key keeps null for it rather than a
 * zero.
 */
data class EventsDataMetaMessageSnapshot(
        @SerializedName("location")               val location: SnapshotLocation?,
        @SerializedName("accel")                  val accel:    SnapshotEvent?,
        @SerializedName("rpm")                    val rpm:      Double?,        // Engine RPM
        @SerializedName("calculatedLoadValue")    val calculatedLoadValue: Double?,     // Calculated engine load
        @SerializedName("designOBDRequirements")  val designOBDRequirements: String?,   // OBD standard compliance
        @SerializedName("vehicleSpeed")           val vehicleSpeed: Int?,         // Speed
        @SerializedName("intakeManifoldPressure") val intakeManifoldPressure: Int?, // MAP
        @SerializedName("massAirFlow")            val massAirFlow: Double?,        // Air flow rate
        @SerializedName("fuelLevelInput")         val fuelLevelInput: Double?
)
