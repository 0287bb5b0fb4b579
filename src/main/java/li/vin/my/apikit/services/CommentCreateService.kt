/*
 * Prepares a request that posts a new comment on a trip: the device id and text are wrapped in a
 * CommentPostBody, device id first, and the base class's auth token authorizes it.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.CommentsAPI
import li.vin.my.apikit.models.CommentPostBody
import li.vin.my.apikit.models.Comments
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class CommentCreateService (private val tripId: String, private val body: String, private val deviceID: String): BaseService<Comments>() {
    override fun createCall() {
        call =
            createService(CommentsAPI::class.java, Endpoints.vinliBaseUrl)
                .createComment(this.tripId, CommentPostBody(deviceID, body), this.getAuthToken())
    }
}
