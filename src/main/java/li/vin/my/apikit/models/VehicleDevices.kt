/*
 * Maps one device record from JSON through Gson, keeping the nested links, latest vehicle and
 * latest location as their own model types.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Fields typed Any? take whatever JSON shape arrives, so Gson fills them with strings, doubles,
 * booleans, maps or lists; every field is nullable, and a key missing from the JSON leaves it
 * null.
 */
data class VehicleDevices(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("createAt") val createAt: Date?,
        @SerializedName("updatedAt") val updatedAt: Date?,
        @SerializedName("caseId") val caseId: String?,
        @SerializedName("chipId") val chipId: String?,
        @SerializedName("providerId") val providerId: String?,
        @SerializedName("dataPlanId") val dataPlanId: Any?,
        @SerializedName("nextDataPlanId") val nextDataPlanId: Any?,
        @SerializedName("nextBillingAt") val nextBillingAt: Any?,
        @SerializedName("trialPlanId") val trialPlanId: Any?,
        @SerializedName("trialEndsAt") val trialEndsAt: Any?,
        @SerializedName("links") val links: VehicleLinks?,
        @SerializedName("latestVehicle") val latestVehicle: LatestVehicle?,
        @SerializedName("latestLocation") val latestLocation: DeviceLatestLocation?
)
