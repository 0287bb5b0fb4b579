/*
 * One location feature read from JSON: a type string plus a nested Geometry and Properties, each
 * possibly null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LatestLocation(@SerializedName("type") val type: String?, @SerializedName("geometry") val geometry: Geometry?, @SerializedName("properties") val properties: Properties?)
