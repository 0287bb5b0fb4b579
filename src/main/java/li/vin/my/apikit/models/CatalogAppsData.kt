/*
 * Holds one catalog app entry read from JSON by Gson, whose @SerializedName keys here match the
 * property names exactly. Every property is nullable, so any key missing from the payload comes
 * back as null and callers must check before use.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * screenshotUrls is one String rather than a list, and the flags featured, liveRequired and
 * comingSoon are Boolean? that may be null.
 */
data class CatalogAppsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("linkUrlWeb")
    val linkUrlWeb: String?,
    @SerializedName("linkUrlIos")
    val linkUrlIos: String?,
    @SerializedName("linkUrlAndroid")
    val linkUrlAndroid: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("screenshotUrls")
    val screenshotUrls: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("liveRequired")
    val liveRequired: Boolean?,
    @SerializedName("featuredBannerUrl")
    val featuredBannerUrl: String?,
    @SerializedName("featuredMobileBannerUrl")
    val featuredMobileBannerUrl: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("comingSoon")
    val comingSoon: Boolean?,
    @SerializedName("ordinal")
    val ordinal: Int?
)
