/*
 * Gson model holding a list of history entries alongside a Meta object.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertHistory(
    @SerializedName("history") val history: List<AlertHistoryData>?,
    @SerializedName("meta") val meta: Meta?
) {

}
