/*
 * A request that ServicePool groups by poolId, skips once canceled, runs through execute and
 * finishes through completed.
 */
package li.vin.my.apikit.network

interface Poolable {
    val poolId: String
    var isCanceled: Boolean

    fun execute()
    fun completed(poolable: Poolable)
}
