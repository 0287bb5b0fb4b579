/*
 * Declares one Retrofit GET for a vehicle's codes, filtered by a since value and a state string
 * and sent with a session Cookie header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.EngineData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Engine diagnostic data
 */
interface EngineDataSourceAPI {
    @GET("/api/v1/codes")
    fun getDtcCodes(
            @Query("vehicleId") vehicleId: String,
            @Query("since") since: Long,
            @Query("state") state: String,
            @Header("Cookie") sessionCookie: String
    ): Call<EngineData>

}
