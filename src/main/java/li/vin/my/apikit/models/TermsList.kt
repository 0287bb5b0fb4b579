/*
 * Gson wrapper that reads the "terms" array into TermsData entries.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsList(
        @SerializedName("terms") val terms: List<TermsData>?
)
