/*
 * Declares Retrofit calls to list terms and to fetch one term, either as a TermsItem or as a
 * String shaped by the Accept header. It also declares calls to read or post agreements under a
 * session Cookie header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.TermsAgreements
import li.vin.my.apikit.models.TermsItem
import li.vin.my.apikit.models.TermsList
import li.vin.my.apikit.models.TermsPostAgreements
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This is the Vin.li Terms API
 */

interface TermsAPI {
    @GET("/api/v1/terms")
    fun getTerms(): Call<TermsList>

    @GET("/api/v1/terms/{termId}")
    fun getTerm(
            @Path("termId") termId: String
    ): Call<TermsItem>

    /**
     * Uses the same path as getTerm, but the caller-supplied Accept header asks for another
     * representation. Returning Call<String> requires a converter that can produce a String.
     */
    @GET("/api/v1/terms/{termId}")
    fun getTermHtml(
            @Header("Accept") header: String,
            @Path("termId") termId: String
    ): Call<String>

    // Note: Requires session
    @GET("/api/v1/agreements")
    fun getAgreement(
            @Query("termId") termId: String,
            @Header("Cookie") sessionCookie: String
    ): Call<TermsAgreements>

    // Note: Requires session
    @POST("/api/v1/agreements")
    fun agreeToTerms(
            @Body agreement: TermsPostAgreements,
            @Query("termId") termId: String,
            @Header("Cookie") sessionCookie: String
    ): Call<Void>
}
