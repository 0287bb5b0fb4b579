/*
 * Declares Retrofit calls to add tags to a trip and to update one tag, both sent with an
 * Authorization header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.CreateTagsData
import li.vin.my.apikit.models.TagPostBody
import li.vin.my.apikit.models.TagsPostBody
import li.vin.my.apikit.models.UpdateTagData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Adds tags to a trip for easy retrieval
 */
interface TagAPI {
    @POST("/api/v1/trips/{tripId}/tags")
    fun createTag(@Path("tripId") tripId: String,
                  @Body body: TagsPostBody,
                  @Header("Authorization") auth: String): Call<CreateTagsData>

    /**
     * tagId is declared before tripId, while the path lists the trip first. Retrofit fills
     * placeholders by name, so callers must follow argument order, not URL order. This call takes
     * a single TagPostBody, whereas creation takes TagsPostBody.
     */
    @PUT("/api/v1/trips/{tripId}/tags/{tagId}")
    fun updateTag(@Path("tagId") tagId: String,
                  @Path("tripId") tripId: String,
                  @Body body: TagPostBody,
                  @Header("Authorization") auth: String): Call<UpdateTagData>
}
