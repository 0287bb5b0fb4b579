/*
 * Gson wrapper that reads a single Term from the "terms" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class TermsItem(
        @SerializedName("terms") val terms: Term?
)
