/*
 * Declares the single callback through which a service reports a failure as a Throwable.
 */
package li.vin.my.apikit.network

interface BaseResponseHandler {
    fun onError(throwable: Throwable)
}
