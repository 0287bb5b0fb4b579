/*
 * Checks how each ApiKit.getInstance overload configures the singleton, and that the HTTP client
 * attaches the stored token. The first test clears the private static apikit field by reflection
 * before each form, so that every form builds a new kit. It restores the original instance, client
 * and logging flag in finally, so that later tests keep the Host setup. The second test stores a
 * token and reads the Authorization header of the next request.
 */
package li.vin.my.apikit

import java.io.File
import li.vin.my.apikit.network.Endpoints
import li.vin.my.apikit.services.ConfigService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiKitTest {

    @Test
    fun everyStartFormSetsBaseUrlCacheDirAndLoggingOnce() {
        // Touching Host.stub starts the stub and the kit before the field is read, so started
        // holds a live instance to restore.
        Host.stub
        val app = RuntimeEnvironment.getApplication()
        val instance = ApiKit::class.java.getDeclaredField("apikit").apply { isAccessible = true }
        val started = instance.get(null)
        val client = ApiKit.okHttpClient
        val dir = File(Host.cacheDir, "other")
        // Each pair maps a getInstance form to the expected base URL, cache dir and logging flag.
        // Forms without a host fall back to "api.example", forms without a dir fall back to the
        // app cache dir, and only the boolean form turns logging on.
        val forms = listOf(
            { ApiKit.getInstance(app) } to Triple("api.example", app.cacheDir, false),
            { ApiKit.getInstance(app, "a.test") } to Triple("a.test", app.cacheDir, false),
            { ApiKit.getInstance(app, "b.test", dir) } to Triple("b.test", dir, false),
            { ApiKit.getInstance(app, dir) } to Triple("api.example", dir, false),
            { ApiKit.getInstance(app, "c.test", true) } to Triple("c.test", app.cacheDir, true))
        try {
            for ((start, expected) in forms) {
                instance.set(null, null)
                val kit = start()
                // A second call with another host returns the same instance, so only the first
                // call's arguments take effect.
                assertSame(kit, ApiKit.getInstance(app, "ignored.test"))
                assertEquals(expected, Triple(kit.baseUrl, kit.cacheDir, ApiKit.debugLogging))
                assertEquals("https://auth.${expected.first}/", Endpoints.authBaseUrl)
            }
        } finally {
            instance.set(null, started)
            ApiKit.okHttpClient = client
            ApiKit.debugLogging = false
        }
        // After the restore, each endpoint is again its subdomain prefix in front of Host.BASE.
        assertEquals(
            listOf("auth.", "my-vinli.", "diagnostic.", "distance.", "events.", "telemetry.", "telem-snapshot.", "tos.")
                .map { "https://$it${Host.BASE}/" },
            listOf(Endpoints.authBaseUrl, Endpoints.vinliBaseUrl, Endpoints.diagnosticsUrl, Endpoints.distanceUrl,
                Endpoints.eventsUrl, Endpoints.telemetryUrl, Endpoints.telemetrySnapshotUrl, Endpoints.tosUrl))
    }

    @Test
    fun clientSendsTheStoredTokenOnEveryRequest() {
        Host.stub
        AuthSettings.getInstance().setAuthToken("t0k3n")
        Host.answer(ConfigService("US"))
        // The token is stored bare and sent with a "Bearer " prefix.
        assertEquals("Bearer t0k3n", Host.sent().getHeader("Authorization"))
    }
}
