/*
 * Creates tags on one trip by posting the given body to the main API with the auth token. The body
 * is passed through unchanged.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TagAPI
import li.vin.my.apikit.models.CreateTagsData
import li.vin.my.apikit.models.TagsPostBody
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TripsTagCreateService(val tripId: String, val body: TagsPostBody) : BaseService<CreateTagsData>() {

    override fun createCall() {
        val service = createService(TagAPI::class.java, Endpoints.vinliBaseUrl)
        call = service.createTag(tripId, body, getAuthToken())
    }

}
