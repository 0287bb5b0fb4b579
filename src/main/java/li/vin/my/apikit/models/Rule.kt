/*
 * Wraps the RuleData found under the JSON key "rule"; null if absent.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Rule(
        @SerializedName("rule") val rule: RuleData?
) {


}
