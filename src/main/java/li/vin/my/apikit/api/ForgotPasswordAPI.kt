package li.vin.my.apikit.api

import li.vin.my.apikit.models.EmailPost
import li.vin.my.apikit.models.ForgotPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Vin.li Forgot Password API
 *
 * Supports functionality for recovering or resetting account passwords
 */
interface ForgotPasswordAPI {
    /**
     * theme is sent as a query parameter. Call<Void> means only the status code tells the outcome.
     */
    @POST("/api/v1/forgotPassword")
    fun postForgotPassword(@Query("theme") theme: String, @Body emailWrapper: EmailPost): Call<Void>

    /**
     * Despite the emailWrapper parameter name, the body here is a ForgotPassword.
     */
    @POST("/api/v1/resetPassword")
    fun postResetPassword(@Query("theme") theme: String, @Body emailWrapper: ForgotPassword): Call<Void>
}
