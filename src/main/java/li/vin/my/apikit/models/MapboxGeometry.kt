/*
 * Gson model for a geometry object that has a type string and a list of numeric coordinates.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class MapboxGeometry(
        @SerializedName(value = "type")
        val type: String?,
        @SerializedName(value = "coordinates")
        val coordinates: List<Double>?
)
