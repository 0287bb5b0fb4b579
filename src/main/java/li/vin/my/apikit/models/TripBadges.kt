/*
 * Trip badge list plus its meta object; either is null when absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TripBadges(
    @SerializedName("badges")
    val badges: List<TripBadgeItem>?,
    @SerializedName("meta")
    val meta: Meta?
)
