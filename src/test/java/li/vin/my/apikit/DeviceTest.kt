/*
 * Takes a device through its lifecycle for a signed-in driver: creation with an icon and case id,
 * listing, details, case-id claim checks, update, driver-device icon change and deletion. Later
 * calls rely on the device id stored in AuthSettings after creation, and on the driver id stored
 * by Host.signIn. DeviceIconUpdateService and DriverDevicesService build their paths from those
 * ids. The second test checks that getImageString produces a PNG data URL, or an empty string for
 * null.
 */
package li.vin.my.apikit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.util.UUID
import li.vin.my.apikit.network.getImageString
import li.vin.my.apikit.services.CaseIdService
import li.vin.my.apikit.services.CreateDeviceService
import li.vin.my.apikit.services.DeleteDeviceService
import li.vin.my.apikit.services.DeviceDetailsService
import li.vin.my.apikit.services.DeviceIconUpdateService
import li.vin.my.apikit.services.DeviceService
import li.vin.my.apikit.services.DriverDevicesService
import li.vin.my.apikit.services.UpdateDeviceService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTest {

    @Test
    fun addListUpdateChangeIconAndDeleteDevices() {
        val driverId = Host.signIn().driverId
        // A random case id keeps the claim checks free of devices left by other tests.
        val case = "CASE-${UUID.randomUUID()}"
        val icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // With a null name, the created device takes the case id as its name.
        val created = Host.answer(CreateDeviceService(null, icon, case)).device!!
        val sent = Host.sent()
        assertEquals("POST /api/v1/devices", "${sent.method} ${sent.path}")
        // Sending an icon bitmap makes creation a multipart upload.
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertEquals(listOf(case, case), listOf(created.name, created.caseId))
        // The stored icon equals getImageString of the same bitmap, so icons round trip as data
        // URLs.
        assertEquals(getImageString(icon), created.icon)
        // DeviceIconUpdateService takes only a bitmap and builds its path from the stored device
        // id, so the id must be set here first.
        AuthSettings.getInstance().setDeviceId(created.id!!)

        assertEquals(listOf(created.id), Host.answer(DeviceService()).devices!!.map { it.id })
        assertEquals(case, Host.answer(DeviceDetailsService(created.id!!)).device!!.caseId)
        assertEquals("/api/v1/devices/${created.id}", Host.sent().path)
        // A case id counts as claimed while a device carries it.
        assertTrue(Host.answer(CaseIdService(case)).claimed)

        val updated = Host.answer(UpdateDeviceService(created.id!!, "Truck", null, "$case-2")).device!!
        // Updating with a null icon leaves an empty icon string, and the old case id is released.
        assertEquals(listOf("Truck", "$case-2", ""), listOf(updated.name, updated.caseId, updated.icon))
        assertFalse(Host.answer(CaseIdService(case)).claimed)

        val driverDevice = Host.answer(DeviceIconUpdateService(icon)).driverDevice!!
        assertEquals("PUT /api/v1/drivers/$driverId/driverDevice/${created.id}/icon", Host.sent().let { "${it.method} ${it.path}" })
        assertEquals(getImageString(icon), driverDevice.icon)
        val listed = Host.answer(DriverDevicesService()).driverDevices!!.single()
        assertEquals("my-vinli.${Host.BASE}" to "/api/v1/drivers/$driverId/devices", Host.sent().let { it.getHeader(":authority") to it.path })
        // The listed driver device shows the renamed device and the icon set through the
        // driver-device route.
        assertEquals("Truck" to getImageString(icon), listed.device!!.name to listed.icon)

        assertNull(Host.answer(DeleteDeviceService(created.id!!)))
        assertTrue(Host.answer(DeviceService()).devices!!.isEmpty())
    }

    @Test
    fun imageStringIsAPngDataUrlOrEmpty() {
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        val image = getImageString(bitmap)
        assertTrue(image.startsWith("data:image/png;base64,"))
        val png = Base64.decode(image.removePrefix("data:image/png;base64,"), Base64.NO_WRAP)
        val decoded = BitmapFactory.decodeByteArray(png, 0, png.size)
        // A 3×2 bitmap decodes back to width 3 and height 2, so the image is not scaled.
        assertEquals(3 to 2, decoded.width to decoded.height)
        // A null bitmap gives an empty string instead of an error.
        assertEquals("", getImageString(null))
    }
}
