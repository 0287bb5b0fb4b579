/*
 * Carries one boundary record from event metadata, which Gson fills from the JSON keys named in
 * each @SerializedName.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null; coordinates nests three list
 * levels, any of which may be null.
 */
data class EventsDataMetaBoundaries(
        @SerializedName("id")              val id:         String?,
        @SerializedName("type")            val type:       String?,
        @SerializedName("radius")          val radius:     Double?,
        @SerializedName("lon")             val lon:        Double?,
        @SerializedName("lat")             val lat:        Double?,
        @SerializedName("parameter")       val parameter:  String?,
        @SerializedName("max")             val max:        Int?,
        @SerializedName("min")             val min:        Int?,
        @SerializedName("coordinates") val coordinates: List<List<List<Double?>?>?>?
)
