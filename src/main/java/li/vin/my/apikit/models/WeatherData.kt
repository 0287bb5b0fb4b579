/*
 * Holds the temperature from JSON key temp; null when the key is absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class WeatherData(

    @SerializedName("temp") val temp: Double?

)
