/*
 * Gson model that reads a ProviderData object from the JSON "provider" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("provider")
    val provider: ProviderData?
)
