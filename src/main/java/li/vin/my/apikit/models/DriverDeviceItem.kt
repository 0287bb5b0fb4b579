/*
 * Gson model for one driver device record: it links driver, device and vehicle ids over a start
 * and end date range, and nests device, vehicle, latest location and distance data.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, so a JSON key that is missing leaves its field null.
 */
data class DriverDeviceItem(
    @SerializedName("id") val id: String?,
    @SerializedName("driverId") val driverId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("dateStart") val dateStart: Date?,
    @SerializedName("dateEnd") val dateEnd: Date?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("device") val device: DeviceData?,
    @SerializedName("vehicle") val vehicle: LatestVehicle?,
    @SerializedName("latestLocation") val latestLocation: LatestLocation?,
    @SerializedName("distance") val distance: DistanceData?
)
