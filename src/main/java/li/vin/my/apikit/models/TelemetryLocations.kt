/*
 * Gson model that pairs an optional locations payload with optional meta.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TelemetryLocations(
    @SerializedName("locations") val locations: Locations?,
    @SerializedName("meta") val meta: Meta?
)
