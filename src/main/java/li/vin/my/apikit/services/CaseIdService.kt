/*
 * Prepares a request asking the auth server whether the given case id is claimed; no cookies or
 * auth token are attached to it.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.models.Claimed
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class CaseIdService(val caseId: String) : BaseService<Claimed>() {
    override fun createCall() {
        call = this.createService(DeviceAPI::class.java, Endpoints.authBaseUrl).getCaseClaimed(this.caseId)
    }
}
