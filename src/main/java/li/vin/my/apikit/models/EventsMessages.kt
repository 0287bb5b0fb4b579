/*
 * Gson model carrying road speed, vehicle speed and a nested speed message for an event; any of
 * them may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EventsMessages(

        @SerializedName("roadSpeed")
        val roadSpeed: Double?,
        @SerializedName("vehicleSpeed")
        val vehicleSpeed: Double?,
        @SerializedName("message")
        val message: EventSpeedMessage?

)
