/*
 * Lists the current driver's trips between since and until, sending "desc" as the order.
 * myVinliCall selects between the main API and the auth service.
 */
package li.vin.my.apikit.services

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import li.vin.my.apikit.api.TripsAPI
import li.vin.my.apikit.models.Trips
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripService(
    val since: Long,
    val limit: Long,
    until: Long,
    val myVinliCall: Boolean
) : BaseService<Trips>() {

    var until: Long = until

    /**
     * Without an explicit until, the window ends at construction time rather than when createCall
     * runs.
     */
    constructor(since: Long, limit: Long, myVinliCall: Boolean) : this(since, limit, System.currentTimeMillis(), myVinliCall)

    override fun createCall() {

        val endPoint = if (myVinliCall) Endpoints.vinliBaseUrl else Endpoints.authBaseUrl
        val service = createService(TripsAPI::class.java, endPoint)

        // Times are epoch milliseconds rendered in UTC, so 0 becomes 1970-01-01T00:00:00.000Z. The
        // same formatter serves both ends of the window.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        call = service.getTrips(getDriverId(), format.format(Date(since)), limit, format.format(Date(until)), "desc", getCookies())
    }
}
