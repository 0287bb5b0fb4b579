/*
 * Declares Retrofit calls to create a session from UserLogin credentials, and to read or delete
 * the current session by passing its Cookie header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Session
import li.vin.my.apikit.models.UserLogin
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Vin.li Session API
 *
 * Manage the current active sessions
 */
interface SessionAPI {
    @GET("/api/v1/sessions/_current")
    fun getCurrentSession(@Header("Cookie") sessionCookie: String): Call<Session>

    /**
     * Sends no Cookie header, unlike the other two calls.
     */
    @POST("/api/v1/sessions")
    fun createNewSession(@Body sessionWrapper: UserLogin): Call<Session>

    @DELETE("/api/v1/sessions/_current")
    fun deleteCurrentSession(@Header("Cookie") sessionCookie: String): Call<Void>
}
