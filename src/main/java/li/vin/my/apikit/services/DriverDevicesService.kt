/*
 * Prepares a request listing the current driver's devices on the main API URL; the cookies are
 * passed before the driver id.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.DriverDevices
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class DriverDevicesService : BaseService<DriverDevices>() {

    override fun createCall() {
        call =
            createService(DeviceAPI::class.java, Endpoints.vinliBaseUrl).getDriverDevices(this.getCookies(), this.getDriverId())
    }
}
