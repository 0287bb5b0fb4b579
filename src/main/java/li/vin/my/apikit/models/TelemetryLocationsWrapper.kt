/*
 * Mutable Gson wrapper around an optional locations payload, which defaults to null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TelemetryLocationsWrapper(
    @SerializedName("locations") var locations: LocationsFeaturesWrapper? = null
)
