/*
 * Fetches the current driver's trip score from the auth service, passing since and authenticating
 * with the stored cookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TripScoreAPI
import li.vin.my.apikit.models.TripScore
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripScoreService(val since: Long) : BaseService<TripScore>() {

    override fun createCall() {
        val service = createService(TripScoreAPI::class.java, Endpoints.authBaseUrl)
        call = service.getTripScore(getDriverId(), since, getCookies())
    }

}
