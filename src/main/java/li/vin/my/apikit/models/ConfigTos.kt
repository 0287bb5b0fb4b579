/*
 * Gson model holding the tosVinliMainId string from the configuration's tos section.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ConfigTos(@SerializedName("tosVinliMainId") val tosVinliMainId: String?)
