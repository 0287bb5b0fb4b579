/*
 * Builds the deprecated trip-list request for the current device. It picks the base URL from
 * myVinliCall, formats the since and until milliseconds as UTC strings, and requests at most limit
 * trips in "desc" order.
 */
package li.vin.my.apikit.services.deprecated

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import li.vin.my.apikit.api.TripsAPI
import li.vin.my.apikit.models.Trips
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripService(val since: Long, val limit: Long, val myVinliCall: Boolean) : BaseService<Trips>() {
    /**
     * Defaults to construction time, not to when createCall runs.
     */
    var until: Long = System.currentTimeMillis()

    constructor(since: Long, limit: Long, until: Long, myVinliCall: Boolean) : this(since, limit, myVinliCall) {
        this.until = until
    }

    override fun createCall() {
        val endPoint = if(myVinliCall) Endpoints.vinliBaseUrl else Endpoints.authBaseUrl

        val request = createService(TripsAPI::class.java, endPoint)

        // ISO 8601 timestamps in UTC
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Keeps the literal 'Z' true; for example, 0 formats as 1970-01-01T00:00:00.000Z.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        call = request.getTripsDeprecated(getDeviceId(), sdf.format(Date(since)), limit, sdf.format(Date(until)), "desc", getCookies())
    }
}
