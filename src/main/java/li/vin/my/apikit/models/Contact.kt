/*
 * Gson model for a contact tied to a device by deviceId, carried singly by ContactWrapper or as a
 * list by ContactsWrapper. Every field is nullable, so JSON keys that are absent stay null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * createdAt and updatedAt stay raw strings with no date parsing here. priority is a nullable Int,
 * so code that orders contacts must handle null.
 */
data class Contact(
        @SerializedName("id") val id: String?,
        @SerializedName("deviceId") val deviceId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("phoneNumber") val phoneNumber: String?,
        @SerializedName("contactType") val contactType: String?,
        @SerializedName("connectNumber") val connectNumber: String?,
        @SerializedName("connectNumberSecondary") val connectNumberSecondary: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("priority") val priority: Int?,
        @SerializedName("createdAt") val createdAt: String?,
        @SerializedName("updatedAt") val updatedAt: String?,
        @SerializedName("links") val links: LinksContact?) {

}
