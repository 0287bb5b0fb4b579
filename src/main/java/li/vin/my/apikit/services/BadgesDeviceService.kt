/*
 * Prepares the request for the current driver's overall device badges, taking the driver id and
 * auth token from the base class.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.BadgesAPI
import li.vin.my.apikit.models.Badges
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class BadgesDeviceService : BaseService<Badges>() {
    override fun createCall() {
        call =
            createService(BadgesAPI::class.java, Endpoints.vinliBaseUrl)
                .getOverallDeviceBadges(this.getDriverId(), this.getAuthToken())
    }
}
