/*
 * Models one code record for Gson: ids of its device and vehicle, a number and description, start
 * and stop Dates, and a nested CodeLinks; every field may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Codes(
    @SerializedName("id")
    val id: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("start")
    val start: Date?,
    @SerializedName("stop")
    val stop: Date?,
    @SerializedName("links")
    val links: CodeLinks?,
)
