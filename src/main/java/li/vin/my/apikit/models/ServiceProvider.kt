/*
 * Pairs a Providers list with its Meta, both read from JSON.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ServiceProvider (
	@SerializedName("providers") val providers : List<Providers>?,
	@SerializedName("meta") val meta : Meta?
)
