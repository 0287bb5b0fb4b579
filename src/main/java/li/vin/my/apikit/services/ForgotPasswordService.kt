/*
 * Prepares a request that posts the given email address, wrapped in an EmailPost, with a theme to
 * the forgot-password endpoint on the auth server.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.ForgotPasswordAPI
import li.vin.my.apikit.models.EmailPost
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class ForgotPasswordService(val email: String) : BaseService<Void>() {

    /**
     * Settable after construction; whatever value it holds when createCall runs is the one sent.
     */
    var theme: String = ""

    override fun createCall() {
        call = createService(ForgotPasswordAPI::class.java, Endpoints.authBaseUrl).postForgotPassword(theme, EmailPost(email))
    }

    constructor(email: String, theme: String) : this(email) {
        this.theme = theme
    }
}
