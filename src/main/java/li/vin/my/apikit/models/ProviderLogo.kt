/*
 * Holds a provider logo as four Gson-mapped strings, one per size key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Any field whose key is absent stays null.
 */
data class ProviderLogo(
    @SerializedName("sm")
    val sm: String?,
    @SerializedName("md")
    val md: String?,
    @SerializedName("lg")
    val lg: String?,
    @SerializedName("mobile")
    val mobile: String?
)
