/*
 * Prepares a request for events of the current device on the events URL; since, limit and until
 * are passed in that order, with the session cookies for authorization.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.EventsAPI
import li.vin.my.apikit.models.Events
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class EventsDeviceService(val since: Long, val limit: Long, val until: Long) : BaseService<Events>() {

    override fun createCall() {
        call =
            this.createService(
                EventsAPI::class.java,
                Endpoints.eventsUrl
            ).getDeviceEvents(this.getDeviceId(), this.since, this.limit, this.until, this.getCookies())
    }
}
