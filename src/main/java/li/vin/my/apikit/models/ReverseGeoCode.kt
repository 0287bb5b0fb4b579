/*
 * Holds the features of a reverse geocoding response, parsed by Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ReverseGeoCode(
        @SerializedName("features") val features: MutableList<MapboxFeature>?
) {

}
