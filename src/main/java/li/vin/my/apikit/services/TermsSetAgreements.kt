/*
 * Records acceptance of one terms version on the auth service, authenticated by the stored
 * cookies.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.models.TermsPostAgreements
import li.vin.my.apikit.models.TermsPostAgreementsData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class TermsSetAgreements(private var termId: String, private var versionId: String) : BaseService<Void>() {

    override fun createCall() {
        val retrofitTerm = createService(TermsAPI::class.java, Endpoints.authBaseUrl)
        // The version id goes in the body, wrapped in two models, while the term id and cookies
        // are passed to agreeToTerms as separate arguments.
        call = retrofitTerm.agreeToTerms(TermsPostAgreements(TermsPostAgreementsData(versionId)), termId, getCookies())
    }
}
