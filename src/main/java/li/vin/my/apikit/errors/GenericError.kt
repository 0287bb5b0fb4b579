/*
 * Turns an HTTP status code into a readable error string by matching it against the
 * ServerErrorCodes values and the Constants message texts. The message field separately lets the
 * class serve as a Gson model for a JSON error body.
 */
package li.vin.my.apikit.errors

import com.google.gson.annotations.SerializedName
import li.vin.my.apikit.network.Constants

class GenericError(
    @SerializedName("message") var message : String
) {

    companion object {

        /**
         * Every result starts with "Server Error- <code>: ". For example, 404 appends
         * NOT_FOUND_MESSAGE, while an unlisted code such as 502 falls to UNKNOWN_ERROR_MESSAGE.
         */
        fun getErrorMessage(statusCode: Int): String {

            return when (statusCode) {
                ServerErrorCodes.BAD_REQUEST.code -> {
                    "Server Error- $statusCode: " + Constants.BAD_REQUEST_MESSAGE
                }
                ServerErrorCodes.FORBIDDEN.code -> {
                    "Server Error- $statusCode: " + Constants.FORBIDDEN_MESSAGE
                }
                ServerErrorCodes.NOT_FOUND.code -> {
                    "Server Error- $statusCode: " + Constants.NOT_FOUND_MESSAGE
                }
                ServerErrorCodes.SERVICE_UNAVAILABLE.code -> {
                    "Server Error- $statusCode: " + Constants.SERVICE_UNAVAILABLE_MESSAGE
                }
                ServerErrorCodes.INTERNAL_ERROR.code -> {
                    "Server Error- $statusCode: " + Constants.INTERNAL_ERROR_MESSAGE
                }
                ServerErrorCodes.CONFLICT.code -> {
                    "Server Error- $statusCode: " + Constants.CONFLICT_ERROR_MESSAGE
                }
                else -> "Server Error- $statusCode: " + Constants.UNKNOWN_ERROR_MESSAGE
            }
        }
    }
}
