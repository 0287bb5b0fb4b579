/*
 * Holds a geometry type and a coordinates array; data-class equality compares that array by
 * reference, not contents.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Geometry(@SerializedName("type") val type: String?, @SerializedName("coordinates") val coordinates: DoubleArray?)
