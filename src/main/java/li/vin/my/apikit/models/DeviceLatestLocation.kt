/*
 * Holds a Gson-mapped JSON object with type, geometry and properties keys; absent keys leave
 * fields null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class DeviceLatestLocation(
    @SerializedName("type"       ) val type       : String?,
    @SerializedName("geometry"   ) val geometry   : FeatureGeometry?,
    @SerializedName("properties" ) val properties : FeatureProperties?
)
