/*
 * Fetches one terms document by id from the terms-of-service URL and parses it into a TermsItem.
 * No credentials are attached.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.models.TermsItem
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TermsOfServiceService(private var termId: String) : BaseService<TermsItem>() {

    override fun createCall() {
        val retrofitTerm = createService(TermsAPI::class.java, Endpoints.tosUrl)
        call = retrofitTerm.getTerm(termId)
    }
}
