/*
 * Fetches playback data for one trip from the main API, authenticated by token, optionally
 * starting from a since value.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TripsAPI
import li.vin.my.apikit.models.TripsData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripPlayBackServiceV3(val tripId: String) : BaseService<TripsData>() {
    var since: Long = 0

    constructor(tripId: String, since: Long) : this(tripId) {
        this.since = since
    }

    override fun createCall() {
        val retrofitTripPlayback = createService(TripsAPI::class.java, Endpoints.vinliBaseUrl)
        // Zero stands for "no start given", so the overload without since is chosen. A caller
        // passing since = 0 explicitly therefore gets the same unfiltered request.
        if (since != 0L)
            call = retrofitTripPlayback.getV3TripPlayBack(tripId, since, getAuthToken())
        else
            call = retrofitTripPlayback.getV3TripPlayBack(tripId, getAuthToken())
    }

}
