/*
 * Describes one app record read from JSON with Gson: each property is bound to the key named in
 * its SerializedName annotation, and every property is nullable, so a key missing from the payload
 * leaves that property null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Properties typed Any? hold whatever Gson builds from the raw JSON value, such as a String, a
 * Double for a number, a list or a map, so callers must check the runtime type before using them.
 */
data class VinliAppsData(

    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("vinliApp") val vinliApp: Any?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("orgId") val orgId: Any?,
    @SerializedName("isDeleted") val isDeleted: Boolean?,
    @SerializedName("longDescription") val longDescription: Any?,
    @SerializedName("featuredBanner") val featuredBanner: Any?,
    @SerializedName("featuredMobileBanner") val featuredMobileBanner: Any?,
    @SerializedName("screenshots") val screenshots: Any?,
    @SerializedName("androidUrl") val androidUrl: Any?,
    @SerializedName("iosUrl") val iosUrl: Any?,
    @SerializedName("webUrl") val webUrl: Any?,
    @SerializedName("primaryCategories") val primaryCategories: Any?,
    @SerializedName("secondaryCategories") val secondaryCategories: Any?,
    @SerializedName("regionalSupport") val regionalSupport: Any?,
    @SerializedName("version") val version: Any?,
    @SerializedName("releasedAt") val releasedAt: Any?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?

)
