/*
 * Updates one existing tag on a trip through the main API, sending the tag id, the trip id, the
 * new body and the auth token.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TagAPI
import li.vin.my.apikit.models.TagPostBody
import li.vin.my.apikit.models.UpdateTagData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripsTagUpdateService(
    val tagId: String,
    val tripId: String,
    val body: TagPostBody
) : BaseService<UpdateTagData>() {

    override fun createCall() {
        val service = createService(TagAPI::class.java, Endpoints.vinliBaseUrl)
        call = service.updateTag(tagId, tripId, body, getAuthToken())
    }

}
