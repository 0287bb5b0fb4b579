package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Trip Locations List
 */
data class TripLocationList(
    /**
     * Trip Locations
     */
    @field:SerializedName("locations") val locations: List<TripLocations>?,
    /**
     * Meta data attached to the API response
     */
    @field:SerializedName("meta") val meta: Meta?
)
