/*
 * Receives a ServiceQueue's results as one list ordered by each service's queue position.
 */
package li.vin.my.apikit.network

interface QueueResponseHandler
    : BaseResponseHandler {
    fun onSuccess(responseDataList: List<Any>)
}
