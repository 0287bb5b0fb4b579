/*
 * Exercises account flows against Host.stub. Each service goes through Host.answer or
 * Host.failure, which wait for the response handler, and then Host.sent shows the last request the
 * stub recorded. The first test creates a user, signs in, updates the profile and changes the
 * password. The second asks for a password reset and then uses the token the stub kept. Steps must
 * run in the order written, because later calls depend on the session cookie and password set by
 * earlier ones.
 */
package li.vin.my.apikit

import java.util.UUID
import li.vin.my.apikit.errors.DataNotFoundException
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.services.ForgotPasswordService
import li.vin.my.apikit.services.ResetPasswordService
import li.vin.my.apikit.services.SessionCreateService
import li.vin.my.apikit.services.UpdatePasswordService
import li.vin.my.apikit.services.UserCreateService
import li.vin.my.apikit.services.UserUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun signUpUpdateProfileAndChangePassword() {
        // A random UUID in the email gives each run a fresh account, because the lazily started
        // stub keeps its state for the whole JVM.
        val email = "grace-${UUID.randomUUID()}@example.com"
        val user = Host.answer(UserCreateService("Grace", "Hopper", email, "555-0101", "pw1", MeasureType.IMPERIAL, "US", "en-US")).user!!
        assertEquals("POST /api/v1/users", Host.sent().let { "${it.method} ${it.path}" })
        assertEquals(listOf("Grace", "Hopper", "555-0101", "imperial"), listOf(user.firstName, user.lastName, user.phone, user.settings!!.unit))

        // Signing in stores the session cookie in AuthSettings. The update below goes to _current
        // and is checked for exactly that Cookie header, so this call must come first.
        Host.answer(SessionCreateService(email, "pw1"))
        val updated = Host.answer(UserUpdateService(email, "Grace B.", "Hopper", "555-0102", true, "CA", "fr-CA")).user!!
        val sent = Host.sent()
        assertEquals("PUT /api/v1/users/_current", "${sent.method} ${sent.path}")
        assertEquals(AuthSettings.getInstance().getSessionId(), sent.getHeader("Cookie"))
        // Passing true in the update shows up as unit "metric" in the body, while creating the
        // user with MeasureType.IMPERIAL produced "imperial".
        assertEquals("{\"user\":{\"email\":\"$email\",\"firstName\":\"Grace B.\",\"lastName\":\"Hopper\",\"phone\":\"555-0102\"," +
            "\"settings\":{\"unit\":\"metric\",\"country\":\"CA\",\"locale\":\"fr-CA\"}}}", sent.body.readUtf8())
        assertEquals(listOf("Grace B.", "metric", "CA"), listOf(updated.firstName, updated.settings!!.unit, updated.settings!!.country))

        // A service with no response body hands null to onSuccess, and answer returns that null.
        assertNull(Host.answer(UpdatePasswordService("pw2", "pw1")))
        assertEquals("{\"password\":{\"newPassword\":\"pw2\",\"oldPassword\":\"pw1\"}}", Host.sent().body.readUtf8())
        // After the change, the old password fails with DataNotFoundException and only the new one
        // opens a session.
        assertTrue(Host.failure(SessionCreateService(email, "pw1")) is DataNotFoundException)
        assertEquals(email, Host.answer(SessionCreateService(email, "pw2")).session!!.email)
    }

    @Test
    fun forgotAndResetPasswordWithAndWithoutTheme() {
        val email = Host.signIn().email!!
        assertNull(Host.answer(ForgotPasswordService(email)))
        var sent = Host.sent()
        // With no theme, the theme query parameter is still sent, with an empty value.
        assertEquals("/api/v1/forgotPassword?theme=" to "{\"email\":\"$email\"}", sent.path to sent.body.readUtf8())
        Host.answer(ForgotPasswordService(email, "dark"))
        assertEquals("dark", Host.sent().requestUrl!!.queryParameter("theme"))

        // The reset token is taken straight from the stub's resetTokens map, keyed by the email.
        val token = Host.stub.resetTokens[email]!!
        assertNull(Host.answer(ResetPasswordService("new-secret", token, "dark")))
        sent = Host.sent()
        assertEquals("/api/v1/resetPassword?theme=dark" to "{\"password\":\"new-secret\",\"token\":\"$token\"}", sent.path to sent.body.readUtf8())
        assertEquals(email, Host.answer(SessionCreateService(email, "new-secret")).session!!.email)

        // A token works once: reusing it fails with DataNotFoundException, and leaving out the
        // theme again sends an empty theme.
        assertTrue(Host.failure(ResetPasswordService("again", token)) is DataNotFoundException)
        assertEquals("/api/v1/resetPassword?theme=", Host.sent().path)
    }
}
