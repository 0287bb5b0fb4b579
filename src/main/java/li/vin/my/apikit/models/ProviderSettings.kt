/*
 * Groups a provider's country, features and images, which Gson fills from the nested JSON objects.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Any section missing from the JSON stays null.
 */
data class ProviderSettings(
    @SerializedName("country")
    val country: String?,
    @SerializedName("features")
    val features: ProviderFeatures?,
    @SerializedName("images")
    val images: ProviderImages?
)
