/*
 * One entry of the weather list: its main label and icon, each nullable.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class WeatherStats(

    @SerializedName("main") val main: String?,
    @SerializedName("icon") val icon: String?

)
