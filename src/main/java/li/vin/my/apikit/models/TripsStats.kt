package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Stats like distance, average speed, duration and ect
 *
 * @property locationCount Number of location calculations for this trip
 * @property messageCount Number of messages used in calculation for this trip
 * @property duration Length of a trip
 * @property distance “Best” distance available
 * @property distanceByGPS Summation of All GPS distance measures for this trip
 * @property distanceByVSS Summation of All VSS distance measures for this trip
 * @property fuelConsumed Fuel consumed for this trip
 * @property fuelEconomy Average fuel economy for this trip
 * @property averageSpeed Average of all speed values
 * @property averageMovingSpeed Average of speed values above stop threshold
 * @property stdDevMovingSpeed Standard deviation of speed values above stop threshold
 * @property maxSpeed Maximum reported speed
 * @property substantial Whether this trip is deemed substantial (i.e. not noise)
 * @property comprehensiveLocations Whether the track of this trip has location samples for all portions of the trip
 * @property averageLoad Average of engine load reported for this trip
 * @property stopCount Number of stops during this trip
 * @property hardBrakeCount Number of hard brakes during this trip
 * @property hardAccelCount Number of hard accelerations during this trip
 */
data class TripsStats(
    // Fields
    @SerializedName("averageLoad") val averageLoad: Double?,
    @SerializedName("averageMovingSpeed") val averageMovingSpeed: Double?,
    @SerializedName("averageSpeed") val averageSpeed: Double?,
    @SerializedName("comprehensiveLocations") val comprehensiveLocations: Boolean?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("distanceByGPS") val distanceByGPS: Double?,
    @SerializedName("distanceByVSS") val distanceByVSS: Double?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("fuelConsumed") val fuelConsumed: Double?,
    @SerializedName("fuelEconomy") val fuelEconomy: Double?,
    @SerializedName("hardAccelCount") val hardAccelCount: Int?,
    @SerializedName("hardBrakeCount") val hardBrakeCount: Int?,
    @SerializedName("locationCount") val locationCount: Int?,
    @SerializedName("maxSpeed") val maxSpeed: Double?,
    @SerializedName("messageCount") val messageCount: Int?,
    @SerializedName("stdDevMovingSpeed") val stdDevMovingSpeed: Double?,
    @SerializedName("stopCount") val stopCount: Int?,
    @SerializedName("substantial") val substantial: Boolean?
)
