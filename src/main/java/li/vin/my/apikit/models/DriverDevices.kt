/*
 * Gson model that holds an optional list of driver device items.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class DriverDevices(
    @SerializedName("driverDevices") val driverDevices: List<DriverDeviceItem>?
)
