/*
 * Prepares a request replacing the icon of the current driver's current device; both ids come from
 * the base class, and getImageString encodes the bitmap to a string before it is sent with the
 * session cookies.
 */
package li.vin.my.apikit.services

import android.graphics.Bitmap
import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.DriverDevice
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints
import li.vin.my.apikit.network.getImageString

class DeviceIconUpdateService(val icon: Bitmap?): BaseService<DriverDevice>() {

    override fun createCall() {
        call =
            this.createService(DeviceAPI::class.java, Endpoints.vinliBaseUrl)
            .updateIcon(
                this.getDriverId(),
                this.getDeviceId(),
                getImageString(this.icon),
                this.getCookies()
            )
    }
}
