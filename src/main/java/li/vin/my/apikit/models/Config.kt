/*
 * Gson model grouping the configuration's APP, mapbox, stripe and tos sections by their JSON keys.
 * Every section is nullable, so a missing key leaves that section null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Config(@SerializedName("APP") val APP: ConfigApp?,
                  @SerializedName("mapbox") val mapbox: ConfigMapBox?,
                  @SerializedName("stripe") val stripe: ConfigStripe?,
                  @SerializedName("tos") val tos: ConfigTos?)
