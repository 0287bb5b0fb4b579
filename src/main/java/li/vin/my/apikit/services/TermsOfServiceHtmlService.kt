/*
 * Fetches one terms document by id, passing the literal "text/html" alongside it. The result stays
 * a raw String rather than a parsed model.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TermsOfServiceHtmlService(private var termId: String) : BaseService<String>() {

    override fun createCall() {
        val retrofitTerm = createService(TermsAPI::class.java, Endpoints.tosUrl)
        call = retrofitTerm.getTermHtml("text/html", termId)
    }
}
