/*
 * Wraps the JSON key distance, so callers unwrap one level to reach DistanceData.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("distance") val distance: DistanceData?,
)
