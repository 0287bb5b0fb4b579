/*
 * Holds one trip as Gson reads it from JSON. Each property is filled from the key named in its
 * SerializedName annotation. Nested objects such as points, stats, links and locations are read
 * into their own model classes.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable because Gson skips Kotlin's null checks, so keys missing from the
 * JSON stay null. How start and stop are parsed depends on the Gson instance's date setup.
 */
data class TripsData(
    @SerializedName("id") val id: String?,
    @SerializedName("start") val start: Date?,
    @SerializedName("stop") val stop: Date?,
    @SerializedName("status") val status: String?,
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("startPoint") val startPoint: TripsPoint?,
    @SerializedName("stopPoint") val stopPoint: TripsPoint?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("stats") val stats: TripsStats?,
    @SerializedName("grade") val grade: String?,

    @SerializedName("tags") val tags: List<TripsTags>?,
    @SerializedName("comment") val comment: TripComment?,
    @SerializedName("meta") val meta: OdometerMeta?,
    @SerializedName("estimatedStart") val estimatedStart: TripsPoint?,
    @SerializedName("eventCounts") val eventCounts: EventCountsData?,
    @SerializedName("estimatedPolyline") val estimatedPolyline: String?,
    @SerializedName("startAddress") val startAddress: String?,
    @SerializedName("startAddressComponents") val startAddressComponents: List<String>?,
    @SerializedName("links") val links: TripsLinks?,
    @SerializedName("locations") val locations: TripLocationList?,
)
