/*
 * Gson model for the configuration's APP section: a servicesDisabled flag, a stackName and a root
 * string, each possibly null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ConfigApp(@SerializedName("servicesDisabled") val servicesDisabled: Boolean?,
                     @SerializedName("stackName") val stackName: String?,
                     @SerializedName("root") val root: String?)
