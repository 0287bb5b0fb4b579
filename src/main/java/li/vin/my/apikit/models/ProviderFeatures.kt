package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * The provider's features
 */
data class ProviderFeatures(
    @SerializedName("allowAppStore")
    val allowAppStore: Boolean?,
    @SerializedName("allowWifiUsage")
    val allowWifiUsage: Boolean?,
    @SerializedName("allowWifiPurchase")
    val allowWifiPurchase: Boolean?,
    @SerializedName("allowBasicServices")
    val allowBasicServices: Boolean?,
    @SerializedName("allowPremiumServices")
    val allowPremiumServices: Boolean?,
    @SerializedName("allowBilling")
    val allowBilling: Boolean?,
    @SerializedName("allowBingeOn")
    val allowBingeOn: Boolean?
)
