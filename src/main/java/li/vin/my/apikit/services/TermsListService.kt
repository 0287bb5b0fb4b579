/*
 * Lists the available terms documents from the terms-of-service URL. Unlike the agreement
 * services, it attaches no cookies or token.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.models.TermsList
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TermsListService : BaseService<TermsList>() {

    override fun createCall() {
        val retrofitTerm = createService(TermsAPI::class.java, Endpoints.tosUrl)
        call = retrofitTerm.getTerms()
    }
}
