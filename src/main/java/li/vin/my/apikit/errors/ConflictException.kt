/*
 * Exception whose message is always the fixed constant, taking no arguments.
 */
package li.vin.my.apikit.errors

class ConflictException: Exception(exceptionMessage) {
    companion object {
        const val exceptionMessage: String = "Already logged in"
    }
}
