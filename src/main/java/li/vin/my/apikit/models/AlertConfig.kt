/*
 * Gson model for an alert's config object: a label and a phone.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class AlertConfig(
    @SerializedName("label") val label: String?,
    @SerializedName("phone") val phone: String?
)
