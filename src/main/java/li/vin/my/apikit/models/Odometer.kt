/*
 * Gson wrapper whose only field reads the JSON object under "odometer".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Odometer(
        @SerializedName("odometer")
        val odometer: OdometerData?
)
