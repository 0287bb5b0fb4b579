/*
 * Gson model that wraps one optional driver device item under the key driverDevice.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class DriverDevice(
    @SerializedName("driverDevice") val driverDevice: DriverDeviceItem?
)
