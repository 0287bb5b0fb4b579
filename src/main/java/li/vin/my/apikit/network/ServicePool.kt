/*
 * Merges requests that share a poolId. The first poolable of a new id executes at once, and later
 * ones with that id wait in its group. When the running one leaves, each waiting member gets
 * completed with it instead of executing. For example, entering A1 runs A1, entering A2 only
 * appends it, and leave(A1) calls A2.completed(A1) and drops group A.
 */
package li.vin.my.apikit.network

/**
 * Service pool that groups services by pool id and runs them in request order.
 */
object ServicePool {

    private val servicePool: MutableMap<String, List<Poolable>> = mutableMapOf()
    private val requestOrder: MutableList<String> = mutableListOf()

    private val runningServices: MutableList<Poolable> = mutableListOf()

    fun enter(poolable: Poolable) {
        servicePool[poolable.poolId]?.toMutableList()?.let { similarServices ->
            similarServices.add(poolable)
            servicePool[poolable.poolId] = similarServices
        } ?: run {
            // Only an id with no group yet is queued, so an id that has already started gets no
            // second requestOrder entry.
            if (!requestOrder.contains(poolable.poolId))
                requestOrder.add(poolable.poolId)
            servicePool[poolable.poolId] = listOf(poolable)
        }
        startNextService()
    }

    fun leave(poolable: Poolable) {
        runningServices.remove(poolable)
        servicePool[poolable.poolId]?.toMutableList()?.let { similarServices ->
            servicePool.remove(poolable.poolId) // remove the pool id from both lists
            requestOrder.remove(poolable.poolId)

            // Waiting members share the leaving poolable's outcome, and the leaving one itself is
            // skipped.
            similarServices.forEach {
                if (it != poolable) { // only completed for others
                    it.completed(poolable)
                }
            }
            similarServices.remove(poolable)
        } ?: return

        startNextService()
    }

    private fun startNextService() {
        // Trims canceled poolables from the head id only, dropping emptied groups until a live
        // group or none remains.
        refreshPool()

        if (requestOrder.isEmpty()) return
        val nextPoolId = requestOrder.first()
        servicePool[nextPoolId]?.run {
            this.first()?.let {
                runningServices.add(it)
                it.execute()
            } ?: servicePool.remove(nextPoolId)
            // The id leaves requestOrder once started while its group stays in servicePool. A
            // different id entered next can therefore start even while this one is still running.
            requestOrder.remove(nextPoolId)
        }
    }

    private fun refreshPool() {
        if (requestOrder.isEmpty()) return
        val nextPoolId = requestOrder.first()
        servicePool[nextPoolId]?.run {
            val nextPool = this.filter { !it.isCanceled }
            servicePool[nextPoolId] = nextPool

            if (nextPool.isEmpty()) {
                requestOrder.remove(nextPoolId)
                servicePool.remove(nextPoolId)
                refreshPool()
            }
        }
    }

}
