package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Score
 */
data class TripScore(
    /**
     * ReportCard
     */
    @field:SerializedName("reportCard") val reportCard: TripScoreReportCard?,
    /**
     * Number of trips used to calculate score
     */
    @field:SerializedName("tripSampleSize") val tripSampleSize: Int?,
    /**
     * gradeCount object with number of each grades
     */
    @field:SerializedName("gradeCount") val gradeCount: TripScoreGradeCount?
)
