/*
 * Wraps the device record, which arrives under a JSON "device" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Device(@SerializedName("device") val device: DeviceData?)
