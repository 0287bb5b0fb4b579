/*
 * Tests AuthSettings on the shared instance that Host set up. setSessionId keeps only the
 * "session=" pair of a cookie header. The second test writes each setting, checks that the values
 * round trip, and checks that a registered preferences listener hears each key in the order
 * written, with the key* predicates matching the right names.
 */
package li.vin.my.apikit

import android.content.SharedPreferences
import java.util.Date
import li.vin.my.apikit.models.LatestVehicle
import li.vin.my.apikit.models.Session
import li.vin.my.apikit.models.SessionData
import li.vin.my.apikit.models.SessionSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthSettingsTest {

    @Test
    fun setSessionIdKeepsOnlyTheSessionPairOfACookie() {
        Host.stub
        val settings = AuthSettings.getInstance()
        // Attributes after the pair, such as Path and HttpOnly, are dropped.
        settings.setSessionId("session=abc123; Path=/; HttpOnly")
        assertEquals("session=abc123", settings.getSessionId())
        // The pair is found in any position, and spaces around its value are trimmed, giving
        // "session=xyz".
        settings.setSessionId("theme=dark; session= xyz ")
        assertEquals("session=xyz", settings.getSessionId())
        // A header with no session pair leaves the stored id unchanged.
        settings.setSessionId("theme=dark; Path=/")
        assertEquals("session=xyz", settings.getSessionId())
    }

    @Test
    fun currentVehicleAndSessionRoundTripAndListenersSeeWhichKeyChanged() {
        Host.stub
        val settings = AuthSettings.getInstance()
        val keys = mutableListOf<String>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> keys.add(key!!) }
        settings.addListener(listener)
        // The nanoTime stamp makes the values differ from anything stored earlier, so each write
        // is a change the listener can report.
        val stamp = "${System.nanoTime()}"
        val session = SessionData("u1", "Ada", "Driver", "ada@example.com", true, null, "d1", null, null,
            Date(1600000000000L), SessionSettings("metric", "en", "US"))
        val vehicle = LatestVehicle("v1", "1VIN", "Ford", "F-150", "2020", null, null, null, null, null, null, null, null, null)

        settings.setCurrentSession(Session(session))
        settings.setCurrentVehicle(vehicle)
        settings.setVehicleId("v-$stamp")
        settings.setDeviceId("dev-$stamp")
        settings.setSessionId("session=$stamp")
        settings.setAuthToken(stamp)

        assertEquals(session, settings.getCurrentSessionString().getCurrentSession())
        assertEquals(vehicle, settings.getCurrentVehicleString().getLatestVehicle())
        assertEquals("Bearer $stamp", settings.getAuthToken())
        // These are the stored key names; note that the cookie key is lowercase "cookie".
        assertEquals(listOf("SESSION", "VEHICLE", "VEHICLE_ID", "DEVICE_ID", "cookie", "AUTH_TOKEN"), keys)
        assertTrue(settings.keySession(keys[0]) && settings.keyVehicle(keys[2]) && settings.keyDevice(keys[3])
            && settings.keyCookie(keys[4]) && settings.keyToken(keys[5]))
        // keyVehicle matches "VEHICLE_ID" but not "VEHICLE", and keySession does not match
        // "cookie".
        assertFalse(settings.keyVehicle(keys[1]) || settings.keySession(keys[4]))

        // Clearing the session stores an empty string rather than removing the value.
        settings.setCurrentSession(null)
        assertEquals("", settings.getCurrentSessionString())
    }
}
