/*
 * Holds the SessionData found under the JSON key "session", or null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("session") val session: SessionData?
)
