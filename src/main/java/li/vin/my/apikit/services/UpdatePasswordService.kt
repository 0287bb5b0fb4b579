/*
 * Changes the password on the auth service, sending the new and old passwords in nested models
 * together with the stored cookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.UserAPI
import li.vin.my.apikit.models.Password
import li.vin.my.apikit.models.UpdatePassword
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class UpdatePasswordService(
    private var newPassword: String,
    private var oldPassword: String
) : BaseService<Void>() {

    override fun createCall() {
        val service = createService(UserAPI::class.java, Endpoints.authBaseUrl)
        // The new password is passed first and the old one second, in the same order as this
        // class's constructor.
        call =
            service.updatePassword(
                Password(UpdatePassword(newPassword, oldPassword)), getCookies()
            )
    }

}
