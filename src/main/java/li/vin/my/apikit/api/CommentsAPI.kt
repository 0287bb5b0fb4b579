/*
 * Declares Retrofit calls that create, update and delete comments on a trip. Every call carries
 * the trip id in the path and an Authorization header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.CommentPostBody
import li.vin.my.apikit.models.Comments
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Adds comments to a trip
 */
interface CommentsAPI {
    @POST("/api/v1/trips/{tripId}/comments")
    fun createComment(@Path("tripId") tripId: String,
                      @Body body: CommentPostBody,
                      @Header("Authorization") auth: String): Call<Comments>

    /**
     * Takes the same CommentPostBody as creation. The commentId path segment picks which existing
     * comment on the trip is replaced with PUT.
     */
    @PUT("/api/v1/trips/{tripId}/comments/{commentId}")
    fun updateComment(@Path("tripId") tripId: String,
                      @Path("commentId") commentId: String,
                      @Body body: CommentPostBody,
                      @Header("Authorization") auth: String) : Call<Comments>

    /**
     * Returns Call<Void>, so only the response status matters and no body is converted.
     */
    @DELETE("/api/v1/trips/{tripId}/comments/{commentId}")
    fun deleteComment(@Path("tripId") tripId: String,
                      @Path("commentId") commentId: String,
                      @Header("Authorization") auth: String) : Call<Void>
}
