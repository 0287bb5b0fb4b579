/*
 * Describes one service provider as read from JSON by Gson, with each property bound to its JSON
 * key through SerializedName; every property is nullable, so a key missing from the payload leaves
 * that property null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these fields by reflection rather than through the constructor, so a non-null type
 * would not stop nulls; callers must null-check, including the Boolean flags, where null means the
 * key was absent rather than false. The data class supplies equals, hashCode and copy across all
 * fields.
 */
data class Providers(@SerializedName("id") val id: String?,
                     @SerializedName("name") val name: String?,
                     @SerializedName("address1") val address1: String?,
                     @SerializedName("address2") val address2: String?,
                     @SerializedName("address3") val address3: String?,
                     @SerializedName("address4") val address4: String?,
                     @SerializedName("postCode") val postCode: String?,
                     @SerializedName("country") val country: String?,
                     @SerializedName("phone") val phone: String?,
                     @SerializedName("servicePhone") val servicePhone: String?,
                     @SerializedName("url") val url: String?,
                     @SerializedName("franchiseName") val franchiseName: String?,
                     @SerializedName("tires") val tires: Boolean?,
                     @SerializedName("inspection") val inspection: Boolean?,
                     @SerializedName("courtesyCar") val courtesyCar: Boolean?,
                     @SerializedName("twentyFourHour") val twentyFourHour: Boolean?,
                     @SerializedName("preference") val preference: String?,
                     @SerializedName("delivery") val delivery: Boolean?,
                     @SerializedName("location") val location: ProviderLocation?,
                     @SerializedName("distance") val distance: Double?,
                     @SerializedName("businessHours") val businessHours: String?,
                     @SerializedName("createdAt") val createdAt: Date?,
                     @SerializedName("updatedAt") val updatedAt: Date?)
