/*
 * Holds a trip's link strings, each read by Gson from its annotated JSON key; missing keys stay
 * null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TripsLinks(
    @SerializedName("self") val self: String?,
    @SerializedName("device") val device: String?,
    @SerializedName("vehicle") val vehicle: String?,
    @SerializedName("locations") val locations: String?,
    @SerializedName("messages") val messages: String?,
    @SerializedName("events") val events: String?,
)
