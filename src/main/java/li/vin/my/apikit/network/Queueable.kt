/*
 * A service that a ServiceQueue starts with itself and an index, so the service can report its
 * result back under that position.
 */
package li.vin.my.apikit.network

interface Queueable {
    fun startServiceInQueue(serviceQueue: ServiceQueue, queuePosition: Int)
    fun setBaseResponseHandler(responseHandler: BaseResponseHandler)
}
