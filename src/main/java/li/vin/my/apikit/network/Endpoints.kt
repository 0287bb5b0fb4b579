/*
 * Builds the HTTPS base URLs for the services this kit talks to. Eight computed getters prepend a
 * service host prefix to ApiKit's baseUrl and are recomputed on every access, so a changed baseUrl
 * takes effect. Two functions instead format URLs from a caller-given host name, and three
 * constants hold fixed third-party API hosts.
 */
package li.vin.my.apikit.network

import li.vin.my.apikit.ApiKit
import okhttp3.HttpUrl

class Endpoints {

    companion object {

        // Google Urls
        const val GOOGLE_MAPS = "https://maps.googleapis.com"

        // Stripe Base URL
        const val STRIPE_URL = "https://api.stripe.com"

        const val MAPBOX_URL = "https://api.mapbox.com"


        // Vinli Microservice Urls
        const val AUTH = "auth."
        const val MYVINLI = "my-vinli."
        const val DIAGNOSTICS = "diagnostic."
        const val TOS = "tos."
        const val EVENTS = "events."

        /**
         * Of this group, only TELEMETRY, TELEM_SNAPSHOT and DISTANCE have getters below.
         */
        const val PLATFORM = "platform."
        const val RULES = "rules."
        const val TELEMETRY = "telemetry."
        const val TELEM_SNAPSHOT = "telem-snapshot."
        const val TRIPS = "trips."
        const val SAFETY = "safety."
        const val BEHAVIORAL = "behavioral."
        const val DISTANCE = "distance."
        const val DUMMY = "dummies."

        val authBaseUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(AUTH + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }


        val diagnosticsUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(DIAGNOSTICS + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        val telemetryUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(TELEMETRY + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        val telemetrySnapshotUrl : String get() {
            return HttpUrl
                 .Builder()
                 .scheme("https")
                 .host(TELEM_SNAPSHOT + ApiKit.getInstance().baseUrl)
                 .build()
                 .toString()
        }

        val eventsUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(EVENTS + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        val vinliBaseUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(MYVINLI + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        val distanceUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(DISTANCE + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        val tosUrl : String get() {
            return HttpUrl
                    .Builder()
                    .scheme("https")
                    .host(TOS + ApiKit.getInstance().baseUrl)
                    .build()
                    .toString()
        }

        fun getCompatabilityUrl(envActive: String, hostName: String): String {
            return String.format("https://compatibility%s.%s", envActive, hostName)
        }

        fun getInputUrl(hostName: String): String {
            return String.format("https://input-us-1.%s", hostName)
        }

    }
}
