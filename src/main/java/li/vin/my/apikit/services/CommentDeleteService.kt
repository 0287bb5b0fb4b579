/*
 * Prepares a request deleting one comment from a trip, picked by trip id and comment id and
 * authorized with the auth token; its result type is Void.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.CommentsAPI
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class CommentDeleteService (private val tripId: String, private val commentId: String): BaseService<Void>() {
    override fun createCall() {
        call =
            createService(CommentsAPI::class.java, Endpoints.vinliBaseUrl)
                .deleteComment(this.tripId, this.commentId, this.getAuthToken())
    }
}
