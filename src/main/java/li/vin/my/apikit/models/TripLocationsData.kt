package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * trip location data
 */
data class TripLocationsData(
    /**
     * Calculated Load Value
     */
    @field:SerializedName("calculatedLoadValue") val calculatedLoadValue: Double?,
    /**
     * rpm Value
     */
    @field:SerializedName("rpm") val rpm: Double?,
    /**
     * Vehicle Speed
     */
    @field:SerializedName("vehicleSpeed") val vehicleSpeed: Int?
)
