package li.vin.my.apikit.api

import li.vin.my.apikit.models.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrieves the current config vars provided by the api
 */
interface ConfigAPI {
    /**
     * countryCode is non-null, so it is always sent. No session is passed.
     */
    @GET("/api/v1/config")
    fun getConfig(@Query("countryCode") countryCode: String) : Call<Config>
}
