/*
 * Retrieves agreement records for one terms id from the auth service, sending the stored cookies
 * with the request.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.models.TermsAgreements
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TermsGetAgreements(private var termId: String) : BaseService<TermsAgreements>() {

    override fun createCall() {
        val retrofitTerm = createService(TermsAPI::class.java, Endpoints.authBaseUrl)
        call = retrofitTerm.getAgreement(termId, getCookies())
    }
}
