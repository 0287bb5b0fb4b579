/*
 * Updates a device's name, icon and case id on the auth service, authenticated by the stored
 * cookies. The icon is converted with getImageString before sending.
 */
package li.vin.my.apikit.services

import android.graphics.Bitmap

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.Device
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints
import li.vin.my.apikit.network.getImageString

class UpdateDeviceService(
    val deviceID: String,
    val name: String?,
    val icon: Bitmap?,
    val caseId: String
) : BaseService<Device>() {

    override fun createCall() {
        val service = createService(DeviceAPI::class.java, Endpoints.authBaseUrl)
        // A null name falls back to caseId, so the name argument is never null. caseId is also
        // sent separately as its own argument.
        call =
            service.updateDevice(
                deviceID,
                name ?: caseId,
                getImageString(icon), caseId,
                getCookies()
            )
    }

}
