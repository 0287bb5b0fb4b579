package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * ReportCard
 */
data class TripScoreReportCard(
    /**
     * Overall grade
     */
    @field:SerializedName("overallGrade") val overallGrade: String?
)
