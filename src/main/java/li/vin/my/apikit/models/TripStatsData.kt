/*
 * Holds aggregate trip statistics that Gson reads from JSON, with each field bound to the key of
 * the same name.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the payload is read as null rather than zero.
 */
data class TripStatsData(
    @SerializedName("maxFuelEconomy")
    val maxFuelEconomy: Double?,
    @SerializedName("avgFuelEconomy")
    val avgFuelEconomy: Double?,
    @SerializedName("totalFuelConsumed")
    val totalFuelConsumed: Double?,
    @SerializedName("totalDistance")
    val totalDistance: Double?,
    @SerializedName("totalHardAccels")
    val totalHardAccels: Int?,
    @SerializedName("totalHardBrakes")
    val totalHardBrakes: Int?,
    @SerializedName("maxTripSpeed")
    val maxTripSpeed: Double?,
    @SerializedName("avgSpeed")
    val avgSpeed: Double?,
    @SerializedName("numberOfTrips")
    val numberOfTrips: Int?
)
