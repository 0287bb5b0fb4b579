/*
 * Prepares a request for the details of one device, chosen by the id passed in and authorized by
 * session cookies on the auth server.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.Device
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class DeviceDetailsService(val deviceID: String) : BaseService<Device>() {

    override fun createCall() {
        call = createService(DeviceAPI::class.java, Endpoints.authBaseUrl).getDeviceDetails(this.deviceID, this.getCookies())
    }
}
