/*
 * Gson model holding the Stripe publishable key from the configuration's stripe section.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ConfigStripe(@SerializedName("publishableKey") val publishableKey: String?)
