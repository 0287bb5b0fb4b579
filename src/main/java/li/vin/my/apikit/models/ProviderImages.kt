package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Изображения
 */
data class ProviderImages(
    @SerializedName("carrierLogo")
    val carrierLogo: ProviderLogo?
)
