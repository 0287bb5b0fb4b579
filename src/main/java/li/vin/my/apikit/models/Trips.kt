/*
 * Gson fills this wrapper, which pairs a list of trips with its meta block; either may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Trips(
    @SerializedName("trips")
    val trips: List<TripsData>?,
    @SerializedName("meta")
    val meta: Meta?
)
