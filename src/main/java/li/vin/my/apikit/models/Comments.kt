/*
 * Gson model wrapping a single trip comment under the JSON key "comment".
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Comments(@SerializedName("comment") val comment: TripComment?)
