/*
 * Gson model holding the Mapbox access token from the configuration's mapbox section.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ConfigMapBox(@SerializedName("accessToken") val accessToken: String?)
