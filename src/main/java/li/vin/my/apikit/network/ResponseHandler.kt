/*
 * Callback for one typed result. The `in T` variance lets a handler of a supertype stand in, and
 * the result may be null.
 */
package li.vin.my.apikit.network

interface ResponseHandler<in T> : BaseResponseHandler {
    fun onSuccess(response: T?)
}
