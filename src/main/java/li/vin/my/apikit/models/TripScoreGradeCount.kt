package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * gradeCount object with number of each grades
 */
data class TripScoreGradeCount(
    @field:SerializedName("B") val B: String?,
    @field:SerializedName("A") val A: String?,
    @field:SerializedName("D") val D: String?,
    @field:SerializedName("I") val I: String?,
    @field:SerializedName("C") val C: String?,
    @field:SerializedName("F") val F: String?
)
