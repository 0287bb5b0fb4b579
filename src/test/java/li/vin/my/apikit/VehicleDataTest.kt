/*
 * Checks that each vehicle-data service builds the request the API expects and parses the answer
 * into models. Each test signs in with a device through Host and takes the IDs it needs from that
 * device and its latest vehicle. It then passes a service to Host.answer and reads the parsed
 * response. Host.sent() returns the request that call produced, so each check of that request must
 * come right after the Host.answer call it belongs to. Requests are checked by their ":authority"
 * header, their path and query, and in one case their body.
 */
package li.vin.my.apikit

import li.vin.my.apikit.models.DistanceType
import li.vin.my.apikit.services.BatteryStatusService
import li.vin.my.apikit.services.DistanceService
import li.vin.my.apikit.services.EngineDataSourceService
import li.vin.my.apikit.services.EventsDeviceService
import li.vin.my.apikit.services.EventsVehicleService
import li.vin.my.apikit.services.OdometerService
import li.vin.my.apikit.services.TelemetryLocationService
import li.vin.my.apikit.services.TelemetryService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleDataTest {

    @Test
    fun telemetrySnapshotsWithFieldsAndLimitAndRecentLocations() {
        val device = Host.signInWithDevice()
        val vehicleId = device.latestVehicle!!.id
        val picked = Host.answer(TelemetryService(listOf("rpm", "vehicleSpeed"), 3)).snapshots!!
        val sent = Host.sent()
        assertEquals("telem-snapshot.${Host.BASE}", sent.getHeader(":authority"))
        // The two field names are joined with a comma, which is encoded as %2C in the query, and
        // the limit follows them.
        assertEquals("/api/v1/drivers/${AuthSettings.getInstance().getDriverId()}/vehicles/$vehicleId/snapshots?fields=rpm%2CvehicleSpeed&limit=3", sent.path)
        assertEquals(3, picked.size)
        // Only the named fields are filled in, so batteryVoltage stays null in each snapshot.
        assertTrue(picked.all { it.data!!.rpm != null && it.data!!.vehicleSpeed != null && it.data!!.batteryVoltage == null })
        val all = Host.answer(TelemetryService(null, 2)).snapshots!!
        // When the field list is null, the fields parameter is left out and every field comes
        // back.
        assertNull(Host.sent().requestUrl!!.queryParameter("fields"))
        assertTrue(all.size == 2 && all.all { it.data!!.batteryVoltage != null })

        // Without an argument the location query uses limit=25.
        assertEquals(25, Host.answer(TelemetryLocationService()).locations!!.features!!.size)
        assertEquals("telemetry.${Host.BASE}" to "/api/v1/devices/${device.id}/locations?limit=25", Host.sent().let { it.getHeader(":authority") to it.path })
        val located = Host.answer(TelemetryLocationService(4)).locations!!.features!!
        assertTrue(located.size == 4 && located.all { it.geometry!!.coordinates!!.size == 2 && it.properties!!.timestamp != null })
    }

    @Test
    fun eventsOfTheDeviceAndOfTheVehicle() {
        val device = Host.signInWithDevice()
        val since = 1765000000000L
        // The window ends one hour (3600000 ms) after since.
        val until = since + 3600000L
        val events = Host.answer(EventsDeviceService(since, 4, until)).events!!
        var sent = Host.sent()
        assertEquals("events.${Host.BASE}" to "/api/v1/devices/${device.id}/events?since=$since&limit=4&until=$until",
            sent.getHeader(":authority") to sent.path)
        // The session ID is sent as the Cookie header, not as a bearer token.
        assertEquals(AuthSettings.getInstance().getSessionId(), sent.getHeader("Cookie"))
        assertEquals(4, events.size)
        // Each event timestamp must fall inside the window, with both ends included.
        assertTrue(events.all { it.eventType != null && it.timestamp!!.time in since..until && it.deviceId == device.id })

        val byVehicle = Host.answer(EventsVehicleService(since, 2, until)).events!!
        assertEquals("/api/v1/vehicles/${device.latestVehicle!!.id}/events?since=$since&limit=2&until=$until", Host.sent().path)
        assertTrue(byVehicle.size == 2 && byVehicle.all { it.vehicleId == device.latestVehicle!!.id && it.deviceId == device.id })
    }

    @Test
    fun batteryStatusAndEngineTroubleCodes() {
        val vehicleId = Host.signInWithDevice().latestVehicle!!.id
        val battery = Host.answer(BatteryStatusService()).batteryStatus!!
        assertEquals("diagnostic.${Host.BASE}" to "/api/v1/vehicles/$vehicleId/battery_statuses/_current", Host.sent().let { it.getHeader(":authority") to it.path })
        assertNotNull(battery.status)
        assertNotNull(battery.timestamp)

        // This is seven days of 86400000 ms each before now.
        val since = System.currentTimeMillis() - 7 * 86400000L
        val codes = Host.answer(EngineDataSourceService(since, "active")).codes!!
        assertEquals("/api/v1/codes?vehicleId=$vehicleId&since=$since&state=active", Host.sent().path)
        // Active codes are those with no stop time.
        assertTrue(codes.isNotEmpty() && codes.all { it.vehicleId == vehicleId && it.stop == null && it.number != null })
    }

    @Test
    fun odometerReadingThenDistanceInAnotherUnit() {
        val vehicleId = Host.signInWithDevice().latestVehicle!!.id
        val before = System.currentTimeMillis()
        val odometer = Host.answer(OdometerService(16093, "km")).odometer!!
        val sent = Host.sent()
        assertEquals("distance.${Host.BASE}" to "/api/v1/vehicles/$vehicleId/odometers", sent.getHeader(":authority") to sent.path)
        // The date in the body only has to be some ISO-like string, so the check does not depend
        // on the clock.
        assertTrue(sent.body.readUtf8().matches(Regex("\\{\"odometer\":\\{\"reading\":16093,\"date\":\"[-0-9T:+]+\",\"unit\":\"km\"}}")))
        assertEquals(16093.0 to "km", odometer.reading to odometer.unit)
        // The parsed date must be about three hours (10800000 ms) before the request, within ten
        // seconds either way.
        assertTrue(before - odometer.date!!.time in 10790000L..10810000L)

        val distance = Host.answer(DistanceService(DistanceType.MILES)).distance!!
        // The requested unit goes in the x-vinli-unit header, not in the path.
        assertEquals("/api/v1/vehicles/$vehicleId/distances/_latest" to "mi", Host.sent().let { it.path to it.getHeader("x-vinli-unit") })
        // 16093 km divided by 1.609344 km per mile is about 9999.727 mi, and the tolerance is
        // 0.001.
        assertEquals(16093 / 1.609344, distance.value!!, 0.001)
        assertEquals("mi", distance.unit)
    }
}
