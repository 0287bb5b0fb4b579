/*
 * Prepares a request registering a device under a case id, sending its name, encoded icon and the
 * session cookies to the auth server.
 */
package li.vin.my.apikit.services

import android.graphics.Bitmap
import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.Device
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints
import li.vin.my.apikit.network.getImageString

class CreateDeviceService(val name: String?, val icon: Bitmap?, val caseId: String) : BaseService<Device>() {

    override fun createCall() {
        // A null name falls back to the case id, so the request always carries a non-null name.
        call = createService(DeviceAPI::class.java, Endpoints.authBaseUrl).createDevice(
            name ?: caseId,
            getImageString(icon),
            caseId,
            getCookies()
        )
    }
}
