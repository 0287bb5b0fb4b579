/*
 * Gson model that nests an OdometerPostData under the "odometer" key.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

 data class OdometerPost(
         @SerializedName("odometer")
         val odometer: OdometerPostData?
 )
