package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * A premium service has the following properties:
 *
 * @property id The premium service's id
 * @property name The premium service's name
 * @property iconUrl The premium service's icon URL
 * @property description The premium service's description
 * @property cost The premium service's costed amount in the denomination below.
 * @property denomination The payment denomination, e.g USD, EUR, etc
 * @property costRecurrance The interval of which the payment should be made
 * @property subscription Whether the payment is a subscription or not
 * @property features An array of features expected when the plan is used
 * @property serviceLevel The plan's service level
 * @property createdAt The timestamp when the premium service was created
 */
data class PremiumService(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("denomination")
    val denomination: String?,
    @SerializedName("costRecurrance")
    val costRecurrance: String?,
    @SerializedName("subscription")
    val subscription: String?,
    @SerializedName("features")
    val features: List<Features>?,
    @SerializedName("serviceLevel")
    val serviceLevel: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
)
