/*
 * Logs a user in by posting the email and password, wrapped in two nested login models, to the
 * auth service and expecting a Session back.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.SessionAPI
import li.vin.my.apikit.models.Session
import li.vin.my.apikit.models.UserLogin
import li.vin.my.apikit.models.UserLoginData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class SessionCreateService(email: String, password: String) : BaseService<Session>() {

    private var email: String = ""
    private var password: String = ""

    /**
     * Runs after the property initializers, so the constructor values replace the empty defaults
     * before createCall can read them.
     */
    init {
        this.email = email
        this.password = password
    }

    override fun createCall() {
        val retrofitSession: SessionAPI = createService(SessionAPI::class.java, Endpoints.authBaseUrl)
        call = retrofitSession.createNewSession(UserLogin(UserLoginData(email, password)))
    }

}
