package li.vin.my.apikit

import li.vin.my.apikit.services.SessionCreateService
import li.vin.my.apikit.services.UserCreateService
import li.vin.my.apikit.models.MeasureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun signInSendsCredentialsAndStoresSessionCookie() {
        Host.answer(UserCreateService("Ada", "Driver", "ada@example.com", "555-0100", "secret", MeasureType.METRIC, "US", "en"))

        val session = Host.answer(SessionCreateService("ada@example.com", "secret")).session!!

        val sent = Host.stub.lastRequest()
        assertEquals("POST", sent.method)
        assertEquals("auth.${Host.BASE}", sent.getHeader(":authority"))
        assertEquals("/api/v1/sessions", sent.path)
        assertEquals("{\"session\":{\"email\":\"ada@example.com\",\"password\":\"secret\"}}", sent.body.readUtf8())
        assertEquals("ada@example.com", session.email)
        assertEquals("Ada", session.firstName)
        assertTrue(AuthSettings.getInstance().getSessionId().matches(Regex("session=[0-9a-f-]{36}")))
    }
}
