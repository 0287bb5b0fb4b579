/*
 * Builds the request that updates the user's profile. createCall turns the constructor fields into
 * a UserPost body, sends it through UserAPI on the auth base URL with the session cookies, and
 * expects a User back.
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

class UserUpdateService(
        private val email: String,
        private val firstName: String,
        private val lastName: String,
        private val phone: String,
        private val isMetric: Boolean,
        private val country: String,
        private val locale: String) : BaseService<User>() {

    override fun createCall() {
        val request = createService(UserAPI::class.java, Endpoints.authBaseUrl)
        // The Boolean becomes a MeasureType, and only its value goes into the settings.
        val unit = if(isMetric) MeasureType.METRIC else MeasureType.IMPERIAL
        // The fourth UserPostData argument is always passed as null here.
        val userData = UserPostData(email, firstName, lastName, null, phone, UserPostSettings(unit.value, country, locale))
        val session = UserPost(userData)
        call = request.updateUser(session, getCookies())
    }

}
