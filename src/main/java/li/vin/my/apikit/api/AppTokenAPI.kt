/*
 * Declares one Retrofit POST that sends an EmptyPayload body, the client id in the path and a
 * session Cookie header, and returns an AppToken for that client.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.AppToken
import li.vin.my.apikit.models.EmptyPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Returns tokens for the given client_id
 */
interface AppTokenAPI {
    @POST("/api/v1/deprecated/clients/{clientId}/tokens")
    fun tokenForSession(@Body body: EmptyPayload,
                        @Path("clientId") clientId: String,
                        @Header("Cookie") sessionCookie: String): Call<AppToken>
}
