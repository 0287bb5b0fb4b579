/*
 * Identifies an event's object by id, type and appId, all nullable strings filled by Gson.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class EventDataObject(@SerializedName("id") val id:String?,
                           @SerializedName("type") val type:String?,
                           @SerializedName("appId") val appId:String?)
