/*
 * Request body payload that carries only the versionId being agreed to.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsPostAgreementsData(
    @SerializedName("versionId") val versionId: String?
)
