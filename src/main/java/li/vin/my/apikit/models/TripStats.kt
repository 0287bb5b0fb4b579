package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Trip Stats
 */
data class TripStats(
    /**
     * Trip Stats Data
     */
    @field:SerializedName("stats") val stats: TripStatsData?
)
