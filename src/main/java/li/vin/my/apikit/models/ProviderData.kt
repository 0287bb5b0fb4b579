package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * A provider object has the following properties:
 *
 * @property id The provider's identifier
 * @property carrierId The provider's carrier id
 * @property name The provider's name
 * @property settings The provider's settings
 */
data class ProviderData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("carrierId")
    val carrierId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("settings")
    val settings: ProviderSettings?
)
