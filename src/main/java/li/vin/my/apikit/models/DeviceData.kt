/*
 * Maps one device's JSON object into typed Kotlin fields. Gson fills the values, matching each
 * JSON key to a property through its SerializedName annotation, so a property can be renamed
 * without changing the wire format. The device's links, latest vehicle and latest location are
 * parsed into their own nested model types. Every property is nullable, so a key that is missing
 * or null in the response gives null rather than failing the parse. Code that reads these fields
 * must therefore check for null before use.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so two devices
 * are equal only if all of these fields match, nested objects included. The Date fields are parsed
 * according to the date settings of the Gson instance that reads the JSON. Gson does not check
 * Kotlin nullability when it builds this object, so declaring every field nullable keeps the types
 * honest about what can come back. Keys that differ in case from a SerializedName, such as
 * "createdAt" against "createAt", are not matched and leave that field null.
 */
data class DeviceData(@SerializedName("id") val id: String?,
                      @SerializedName("name")
                      val name: String?,
                      @SerializedName("icon")
                      val icon: String?,
                      @SerializedName("createAt")
                      val createAt: Date?,
                      @SerializedName("updatedAt")
                      val updatedAt: Date?,
                      @SerializedName("caseId")
                      val caseId: String?,
                      @SerializedName("chipId")
                      val chipId: String?,
                      @SerializedName("providerId")
                      val providerId: String?,
                      @SerializedName("dataPlanId")
                      val dataPlanId: String?,
                      @SerializedName("nextDataPlanId")
                      val nextDataPlanId: String?,
                      @SerializedName("nextBillingAt")
                      val nextBillingAt: Date?,
                      @SerializedName("trialPlanId")
                      val trialPlanId: Date?,
                      @SerializedName("trialEndsAt")
                      val trialEndsAt: Date?,
                      @SerializedName("links")
                      val links: DeviceLinks?,
                      @SerializedName("latestVehicle")
                      val latestVehicle: DeviceLatestVehicle?,
                      @SerializedName("latestLocation")
                      val latestLocation: DeviceLatestLocation?,
                      @SerializedName("latestMessageTime")
                      val latestMessageTime: Date?,
                      @SerializedName("versionTag")
                      val versionTag: String?,
                      @SerializedName("simId")
                      val simId: String?,
                      @SerializedName("isVirtual")
                      val isVirtual: Boolean?,
                      @SerializedName("isArchived")
                      val isArchived: Boolean?,
                      @SerializedName("imei")
                      val imei: String?,
                      @SerializedName("requireSignature")
                      val requireSignature: Boolean?,
                      @SerializedName("isConsumerable")
                      val isConsumerable: Boolean?,
                      @SerializedName("stack")
                      val stack: String?,
                      @SerializedName("latestVehicleInference")
                      val latestVehicleInference: Boolean?)
