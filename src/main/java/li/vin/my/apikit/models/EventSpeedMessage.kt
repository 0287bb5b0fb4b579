/*
 * Models a speed message as a location list of doubles, a message id and a timestamp read into a
 * java.util.Date; each field may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventSpeedMessage(@SerializedName("location") val location: List<Double>?,
                             @SerializedName("messageId") val messageId: String?,
                             @SerializedName("timestamp") val timestamp: Date?)
