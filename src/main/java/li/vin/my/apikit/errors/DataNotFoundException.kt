/*
 * Exception with a fixed message; the caller's text becomes its cause.
 */
package li.vin.my.apikit.errors

class DataNotFoundException(message: String) : Exception(exceptionMessage, Throwable(message, null)) {
    companion object {
        val exceptionMessage: String = "Data not found"
    }
}
