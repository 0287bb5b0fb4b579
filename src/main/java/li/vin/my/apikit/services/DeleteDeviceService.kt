/*
 * Prepares a request deleting the device with the given id from the auth server, authorized by
 * session cookies; its result type is Void.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class DeleteDeviceService(val deviceID: String) : BaseService<Void>() {

    override fun createCall() {
        call =
            this.createService(DeviceAPI::class.java, Endpoints.authBaseUrl).deleteDevice(this.deviceID, this.getCookies())
    }
}
