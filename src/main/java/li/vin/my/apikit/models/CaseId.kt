/*
 * Wraps a single case identifier read from the JSON key caseId.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class CaseId (

    @SerializedName("caseId")
    val caseId: String

)
