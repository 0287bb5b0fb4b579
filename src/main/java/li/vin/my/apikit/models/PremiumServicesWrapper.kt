/*
 * Gson model that reads the JSON "services" array into a reassignable PremiumService list.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class PremiumServicesWrapper(
    @SerializedName("services")
    var services: List<PremiumService>?
)
