/*
 * Starts a list of services together and stores each result under its queue position, delivering
 * them once every position has reported. Results are sorted by position, so services finishing as
 * 2, 0, 1 still arrive as [r0, r1, r2]. An error is forwarded immediately and suppresses the
 * success delivery for that round.
 */
package li.vin.my.apikit.network

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * ServiceQueue waits for all corresponding services to be completed and orders them.
 * The ordered results are delivered to a QueueResponseHandler.
 */
class ServiceQueue {

    private val serviceList = ArrayList<Queueable>()
    private val responseDataList = LinkedHashMap<Int, Any>()

    private var responseHandler: QueueResponseHandler? = null

    private var errorEncountered = false

    fun addServices(vararg services: Queueable): ServiceQueue {
        services.forEach {
            serviceList.add(it)
        }
        return this
    }

    fun startServices(responseHandler: QueueResponseHandler) {
        this.responseHandler = responseHandler
        var index = 0
        serviceList.forEach {
            it.setBaseResponseHandler(responseHandler)
            it.startServiceInQueue(this, index)
            index++
        }
    }

    /**
     * Services inside the queue, call this to signal completion
     */
    fun serviceCompleted(responseData: Any, queuePosition: Int) {
        // A repeated position overwrites its entry without raising the count, so completion needs
        // one result per distinct position.
        responseDataList[queuePosition] = responseData
        if (allServicesCompleted()) {

            if (errorEncountered) {
                // Once all results are in after an error, the flag is cleared and nothing is
                // delivered for this round.
                errorEncountered = false
                return
            }

            val responseDataListOrdered = responseDataList
                .toList()
                .sortedBy { it.first }
                .toMap().values.toList()

            responseHandler?.onSuccess(responseDataListOrdered)
        }
    }

    fun serviceError(throwable: Throwable) {
        errorEncountered = true
        responseHandler?.onError(throwable)
    }

    private fun allServicesCompleted(): Boolean =
        serviceList.size == responseDataList.size

    /**
     * Keeps the handler, so services must be added and started again before the queue is reused.
     */
    fun clear() {
        serviceList.clear()
        responseDataList.clear()
        errorEncountered = false
    }


}
