/*
 * Wraps a vehicle's device list and meta block, both read by Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Vehicle(
        @SerializedName("devices") val devices: List<VehicleDevices>?,
        @SerializedName("meta") val meta: Meta?
)
