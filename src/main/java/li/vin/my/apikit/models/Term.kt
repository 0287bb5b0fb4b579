/*
 * Gson model for one terms document, with its name, version identifiers, text, dates and list of
 * versions. Every field is nullable, so a key missing from the JSON leaves that property null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Term(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("createdAt") val createdAt: Date?,
        @SerializedName("updatedAt") val updatedAt: Date?,
        @SerializedName("version") val version: String?,
        @SerializedName("versionId") val versionId: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("effectiveDate") val effectiveDate: Date?,
        @SerializedName("versions") val versions: List<String>?
)
