/*
 * Maps a vehicle JSON object through Gson's SerializedName keys, and every field is nullable
 * because Gson leaves missing keys null.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * year stays a String, and lastStartup is typed Any?, so Gson builds whatever JSON shape arrives,
 * such as a map or a Double; the Date fields rely on Gson's configured date parsing.
 */
data class DeviceLatestVehicle(
    @SerializedName("id"                ) val id                : String?,
    @SerializedName("vin"               ) val vin               : String?,
    @SerializedName("make"              ) val make              : String?,
    @SerializedName("model"             ) val model             : String?,
    @SerializedName("year"              ) val year              : String?,
    @SerializedName("trim"              ) val trim              : String?,
    @SerializedName("metadata"          ) val metadata          : String?,
    @SerializedName("lastStartup"       ) val lastStartup       : Any?,
    @SerializedName("infoUpdatedAt"     ) val infoUpdatedAt     : Date?,
    @SerializedName("infoUpdateStatus"  ) val infoUpdateStatus  : String?,
    @SerializedName("createdAt"         ) val createdAt         : Date?,
    @SerializedName("updatedAt"         ) val updatedAt         : Date?
)
