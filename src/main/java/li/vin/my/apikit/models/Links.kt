package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Keeps only the nullable prior value, read from the JSON key of that name.
 */
data class Links(@SerializedName("prior") val prior: String?)
