/*
 * Holds the apps list parsed from a JSON "apps" field, null when absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class VinliApps(

    @SerializedName("apps")
    val vinliAppsData: List<VinliAppsData>?

)
