/*
 * Builds the deprecated call for the given deviceID's overall badges. It targets the vinli base
 * URL and sends an auth token instead of cookies.
 */
package li.vin.my.apikit.services.deprecated

import li.vin.my.apikit.api.BadgesAPI
import li.vin.my.apikit.models.Badges
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class BadgesDeviceService(val deviceID: String) : BaseService<Badges>() {
    override fun createCall() {
        val request = createService(BadgesAPI::class.java, Endpoints.vinliBaseUrl)
        call = request.getOverallDeviceBadgesDeprecated(deviceID, getAuthToken())
    }
}
