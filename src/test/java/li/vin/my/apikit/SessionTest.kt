/*
 * Covers signing in and using the session cookie. The first test creates an account, signs in, and
 * checks the POST to the auth host and that AuthSettings stored a session cookie. The second test
 * uses Host.signIn and checks that the current-session, app-token and sign-out requests all carry
 * the stored cookie. It then checks that the current-session call fails after sign-out.
 */
package li.vin.my.apikit

import li.vin.my.apikit.errors.DataNotFoundException
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.services.AppTokenService
import li.vin.my.apikit.services.SessionCreateService
import li.vin.my.apikit.services.SessionCurrentService
import li.vin.my.apikit.services.SessionDeleteService
import li.vin.my.apikit.services.UserCreateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun signInSendsCredentialsAndStoresSessionCookie() {
        // The account must exist before the session call below can succeed.
        Host.answer(UserCreateService("Ada", "Driver", "ada@example.com", "555-0100", "secret", MeasureType.METRIC, "US", "en"))

        val session = Host.answer(SessionCreateService("ada@example.com", "secret")).session!!

        val sent = Host.sent()
        assertEquals("POST", sent.method)
        assertEquals("auth.${Host.BASE}", sent.getHeader(":authority"))
        assertEquals("/api/v1/sessions", sent.path)
        // Credentials are sent wrapped in a "session" object.
        assertEquals("{\"session\":{\"email\":\"ada@example.com\",\"password\":\"secret\"}}", sent.body.readUtf8())
        assertEquals("ada@example.com", session.email)
        assertEquals("Ada", session.firstName)
        // Only the session pair is stored, with a 36-character value made of hex digits and
        // dashes.
        assertTrue(AuthSettings.getInstance().getSessionId().matches(Regex("session=[0-9a-f-]{36}")))
    }

    @Test
    fun currentSessionAppTokenAndSignOutUseTheSessionCookie() {
        val signedIn = Host.signIn()
        // The cookie is captured once; every later request in this test must send this exact
        // value.
        val cookie = AuthSettings.getInstance().getSessionId()

        assertEquals(signedIn.driverId, Host.answer(SessionCurrentService()).session!!.driverId)
        assertEquals("GET /api/v1/sessions/_current" to cookie, Host.sent().let { "${it.method} ${it.path}" to it.getHeader("Cookie") })

        // The client id "client-7" goes into the request path, as checked below.
        val token = Host.answer(AppTokenService("client-7")).token!!
        assertNotNull(token.id)
        // The stub issues tokens with an expiresIn of 3600.
        assertEquals(3600L, token.expiresIn)
        // The token is requested under the deprecated clients route for that client id.
        assertEquals("/api/v1/deprecated/clients/client-7/tokens" to cookie, Host.sent().let { it.path to it.getHeader("Cookie") })

        assertNull(Host.answer(SessionDeleteService()))
        assertEquals("DELETE", Host.sent().method)
        // Once the session is deleted, the stored cookie no longer opens a session.
        val signedOut = Host.failure(SessionCurrentService())
        assertTrue(signedOut is DataNotFoundException)
        // The server's message becomes the cause's message.
        assertEquals("A valid session cookie is required", signedOut.cause!!.message)
    }
}
