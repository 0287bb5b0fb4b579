/*
 * Prepares a request for the session's devices from the auth server, authorized only by cookies;
 * its result is typed as Vehicle.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.Vehicle
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class DeviceService : BaseService<Vehicle>() {

    override fun createCall() {
        call = createService(DeviceAPI::class.java, Endpoints.authBaseUrl).getDevices(this.getCookies())
    }
}
