/*
 * Declares Retrofit calls to create a user from a UserPost body and, under a session Cookie
 * header, to update the current user or change its password.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Password
import li.vin.my.apikit.models.User
import li.vin.my.apikit.models.UserPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Vin.li User API
 *
 * Supports functionality of managing user data and accounts
 */
interface UserAPI {
    @POST("/api/v1/users")
    fun createUser(@Body user: UserPost): Call<User>

    @PUT("/api/v1/users/_current")
    fun updateUser(@Body user: UserPost, @Header("Cookie") sessionCookie: String): Call<User>

    /**
     * Returns Call<Void>, so success shows only in the response status.
     */
    @POST("/api/v1/users/_current/changePassword")
    fun updatePassword(@Body pass: Password, @Header("Cookie") sessionCookie: String): Call<Void>
}
