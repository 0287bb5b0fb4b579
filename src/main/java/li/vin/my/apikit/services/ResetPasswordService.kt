/*
 * Builds a request that posts a new password and its token to the auth service, with a theme value
 * sent alongside. The call is only assembled when createCall runs.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.ForgotPasswordAPI
import li.vin.my.apikit.models.ForgotPassword
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class ResetPasswordService(password: String, token: String) : BaseService<Void>() {

    val password: String
    /**
     * Keeps its default unless the three-argument constructor sets it, which happens after init
     * has stored password and token.
     */
    var theme: String = ""
    val token: String

    constructor(password: String, token: String, theme: String) : this(password, token) {
        this.theme = theme
    }

    init {
        this.password = password
        this.token = token
    }

    override fun createCall() {
        val retrofitForgot = createService(ForgotPasswordAPI::class.java, Endpoints.authBaseUrl)
        call = retrofitForgot.postResetPassword(theme, ForgotPassword(password, token))
    }

}
