/*
 * Gson model describing one feature by id and description, with nullable flags for whether it is
 * basic or premium.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class Features(

        @SerializedName("id")
        val id: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("basic")
        val basic: Boolean?,
        @SerializedName("premium")
        val premium: Boolean?

)
