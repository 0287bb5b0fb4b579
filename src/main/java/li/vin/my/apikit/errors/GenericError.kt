package li.vin.my.apikit.errors

import com.google.gson.annotations.SerializedName

class GenericError(
    @SerializedName("message") var message : String
) {

    companion object {

        fun getErrorMessage(statusCode: Int): String {

            return when (statusCode) {
                ServerErrorCodes.BAD_REQUEST.code -> {
                    "Server Error- $statusCode: " + "(Bad Request) Request had bad syntax or the parameters supplied were invalid"
                }
                ServerErrorCodes.FORBIDDEN.code -> {
                    "Server Error- $statusCode: " + "(Forbidden) Valid authorization was not supplied in the query"
                }
                ServerErrorCodes.NOT_FOUND.code -> {
                    "Server Error- $statusCode: " + "(Not Found) Server has not found a route matching the given URL"
                }
                ServerErrorCodes.SERVICE_UNAVAILABLE.code -> {
                    "Server Error- $statusCode: " + "(Service Unavailable) The server is currently unavailable"
                }
                ServerErrorCodes.INTERNAL_ERROR.code -> {
                    "Server Error- $statusCode: " + "(Internal Error) Server encountered an unexpected condition which prevented it from fulfilling the request"
                }
                ServerErrorCodes.CONFLICT.code -> {
                    "Server Error- $statusCode: " + "(Conflict) The allowed number of requests has been exceeded"
                }
                else -> "Server Error- $statusCode: " + "Unknown Error"
            }
        }
    }
}
