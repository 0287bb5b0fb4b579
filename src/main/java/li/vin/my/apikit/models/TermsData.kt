/*
 * Gson model for one listed term: its id and its name as a TermsType.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsData(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: TermsType?
)
