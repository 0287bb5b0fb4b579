/*
 * Enum pairing named HTTP status codes with their numeric values.
 */
package li.vin.my.apikit.errors

enum class ServerErrorCodes(val code: Int) {
    BAD_REQUEST(400),
    FORBIDDEN(403),
    NOT_FOUND(404),
    SERVICE_UNAVAILABLE(503),
    INTERNAL_ERROR(500),
    CONFLICT(409)
}
