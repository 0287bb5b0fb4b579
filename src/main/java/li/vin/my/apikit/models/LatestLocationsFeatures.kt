/*
 * Lists LatestLocation features with a type string; features is a var, so callers can replace the
 * list.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LatestLocationsFeatures(@SerializedName("features") var features: List<LatestLocation>?, @SerializedName("type") val type: String?)
