/*
 * Pairs a nullable registration id with a platform name declared non-null, mapped from the
 * same-named JSON keys.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class GcmToken(@SerializedName("registrationId") val registrationId: String?, @SerializedName("platform") val platform: String)
