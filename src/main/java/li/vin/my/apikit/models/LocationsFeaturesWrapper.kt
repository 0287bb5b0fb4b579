/*
 * Wraps a mutable "features" list of LatestLocation; the null default gives it a no-argument
 * constructor.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LocationsFeaturesWrapper(
    @SerializedName("features")
    var features: List<LatestLocation>? = null
)
