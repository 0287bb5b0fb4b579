/*
 * Gson model for one agreement entry, naming the term and the version that applies.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsAgreementsData(
        @SerializedName("termId") val termId: String?,
        @SerializedName("versionId") val versionId: String?,
        @SerializedName("version") val version: String?,
        @SerializedName("effectiveDate") val effectiveDate: String?
)
