/*
 * Prepares the request for the badges of one trip, chosen by the trip id passed in and authorized
 * with the base class's auth token.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.BadgesAPI
import li.vin.my.apikit.models.TripBadges
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class BadgesTripService (val tripId: String): BaseService<TripBadges>() {
    override fun createCall() {
        call =
            createService(BadgesAPI::class.java, Endpoints.vinliBaseUrl)
                .getTripBadges(this.tripId, this.getAuthToken())
    }
}
