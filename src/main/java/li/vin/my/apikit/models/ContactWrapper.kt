/*
 * Gson envelope for one contact under the key "contact"; the field is a var, so it can be
 * reassigned.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class ContactWrapper(@SerializedName("contact") var contact: Contact?)
