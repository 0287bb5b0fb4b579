/*
 * Gson model that pairs an optional list of codes with optional meta data.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EngineData(
    @SerializedName("codes") val codes: List<Codes>?,
    @SerializedName("meta") val meta: Meta?
)
