/*
 * Wraps the catalogApps JSON list; the Kotlin property name differs from that key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class CatalogApps(

    @SerializedName("catalogApps")
    val catalogAppsData: List<CatalogAppsData>?

)
