/*
 * Requests an address for a coordinate pair from the main API. The list needs at least two entries
 * or indexing throws, and getAddress receives index 1 before index 0, so [a, b] is sent as (b, a).
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.ReverseGeoCodeAPI
import li.vin.my.apikit.models.ReverseGeoCode
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class ReverseGeocodeService(val longLatList: List<Double>) : BaseService<ReverseGeoCode>() {

    override fun createCall() {
        val retrofitGeocode = createService(ReverseGeoCodeAPI::class.java, Endpoints.vinliBaseUrl)
        call = retrofitGeocode.getAddress(longLatList[1], longLatList[0])
    }
}
