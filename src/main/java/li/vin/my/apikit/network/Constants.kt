/*
 * Holds fixed user-facing error texts, one per server error category from bad request through
 * conflict, plus a generic fallback. Each category text starts with its status name in
 * parentheses; only UNKNOWN_ERROR_MESSAGE has no such prefix.
 */
package li.vin.my.apikit.network

class Constants {

    companion object {
        const val BAD_REQUEST_MESSAGE = "(Bad Request) Request had bad syntax or the parameters supplied were invalid"
        const val FORBIDDEN_MESSAGE = "(Forbidden) Valid authorization was not supplied in the query"
        const val NOT_FOUND_MESSAGE = "(Not Found) Server has not found a route matching the given URL"
        const val SERVICE_UNAVAILABLE_MESSAGE = "(Service Unavailable) The server is currently unavailable"
        const val INTERNAL_ERROR_MESSAGE = "(Internal Error) Server encountered an unexpected condition which prevented it from fulfilling the request"
        const val CONFLICT_ERROR_MESSAGE = "(Conflict) The allowed number of requests has been exceeded"
        const val UNKNOWN_ERROR_MESSAGE = "Unknown Error"
    }
}
