/*
 * Request body wrapper that serializes its one agreement under the singular "agreement" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsPostAgreements(
        @SerializedName("agreement") val agreements: TermsPostAgreementsData?
)
