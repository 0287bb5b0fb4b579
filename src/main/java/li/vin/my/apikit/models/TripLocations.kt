package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Trip Location
 */
data class TripLocations(
    /**
     * The id of the trip location
     */
    @field:SerializedName("id") val id: String?,
    /**
     * The timestamp the location was recorded
     */
    @field:SerializedName("timestamp") val timestamp: Date?,
    /**
     * Location related data
     */
    @field:SerializedName("data") val data: TripLocationsData?,
    /**
     * Object with link relations for this trip location
     */
    @field:SerializedName("links") val links: TripsLinks?,
    /**
     * The id of the location
     */
    @field:SerializedName("locationId") val locationId: String?,
    /**
     * The coordinates of the location
     */
    @field:SerializedName("coordinates") val coordinates: List<Double>?,
    /**
     * Gas used in that location
     */
    @field:SerializedName("gasUsed") val gasUsed: Double?,
    /**
     * Average gas used for all the locations of the trip
     */
    @field:SerializedName("averageGasUsed") val averageGasUsed: Double?
)
