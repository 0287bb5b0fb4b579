package li.vin.my.apikit.api

import li.vin.my.apikit.models.VinliApps
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Vin.li Apps API
 *
 * Exposes functionality regarding applications available on the current user account
 */
interface VinliAppsAPI {

    /**
     * Lists apps for the account behind the given session cookie.
     */
    @GET("/api/v1/apps")
    fun getApps(@Header("Cookie") sessionCookie: String): Call<VinliApps>

    /**
     * Revokes one app by id. Call<Void> returns no body, so only the status code reports the
     * result.
     */
    @DELETE("/api/v1/apps/{appId}")
    fun revokeApp(@Path("appId") appId: String, @Header("Cookie") sessionCookie: String): Call<Void>
}
