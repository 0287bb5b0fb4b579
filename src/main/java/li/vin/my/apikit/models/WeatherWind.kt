/*
 * Wind reading from JSON key speed; null when the key is missing.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class WeatherWind(

    @SerializedName("speed") val speed: Double?

)
