package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * The provider's images
 */
data class ProviderImages(
    @SerializedName("carrierLogo")
    val carrierLogo: ProviderLogo?
)
