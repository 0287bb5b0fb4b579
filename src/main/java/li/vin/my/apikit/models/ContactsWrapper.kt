/*
 * Gson envelope for a list of contacts under the key "contacts"; the list may be null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ContactsWrapper(@SerializedName("contacts") val contacts: List<Contact>?)
