/*
 * Gson model for a location collection: a type string and a nullable list of LocationFeatures.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Locations(
    @SerializedName("type")
    val type: String?,
    
    @SerializedName("features")
    val features: List<LocationFeatures>?
)
