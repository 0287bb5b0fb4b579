/*
 * Holds the contacts, wifiSetting and wifiUsage link strings, each null when absent from the JSON.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class DeviceLinks(
    @SerializedName("contacts"    ) val contacts    : String?,
    @SerializedName("wifiSetting" ) val wifiSetting : String?,
    @SerializedName("wifiUsage"   ) val wifiUsage   : String?
)
