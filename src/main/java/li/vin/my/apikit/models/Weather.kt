/*
 * Weather reply read by Gson: a place name, the temperature block, a list of conditions and wind.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Weather(

    @SerializedName("name") val name: String?,
    @SerializedName("main") val main: WeatherData?,
    @SerializedName("weather") val weather: List<WeatherStats>?,
    @SerializedName("wind") val wind: WeatherWind?

)
