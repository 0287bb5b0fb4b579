/*
 * Registers a new account on the auth service by nesting the profile fields and settings inside
 * the UserPost model. No cookies or token are attached to this request.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.UserAPI
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.models.User
import li.vin.my.apikit.models.UserPost
import li.vin.my.apikit.models.UserPostData
import li.vin.my.apikit.models.UserPostSettings
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class UserCreateService(
    private var firstName: String,
    private var lastName: String,
    private var email: String,
    private var phone: String,
    private var password: String,
    private var unit: MeasureType,
    private var country: String,
    private var locale: String
) : BaseService<User>() {

    override fun createCall() {
        val service = createService(UserAPI::class.java, Endpoints.authBaseUrl)
        // UserPostData receives email, first name, last name, password and phone in that order,
        // which differs from this class's constructor order. The unit is reduced to its value.
        val session =
            UserPost(
                UserPostData(
                    email, firstName, lastName, password, phone,
                    UserPostSettings(unit.value, country, locale)
                )
            )
        call = service.createUser(session)
    }

}
