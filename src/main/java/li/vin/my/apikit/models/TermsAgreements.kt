/*
 * Gson wrapper that reads the "agreements" array into TermsAgreementsData entries.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsAgreements(
        @SerializedName("agreements") val agreements: List<TermsAgreementsData>?
)
