/*
 * Prepares a request for the current vehicle's distance of the chosen DistanceType, sent to the
 * distance URL; the vehicle id comes from the base class.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DistanceAPI
import li.vin.my.apikit.models.Distance
import li.vin.my.apikit.models.DistanceType
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class DistanceService(val type: DistanceType) : BaseService<Distance>() {

    override fun createCall() {
        call = createService(DistanceAPI::class.java, Endpoints.distanceUrl).getDistance(this.getVehicleId(), this.type)
    }
}
