package li.vin.my.apikit.network

inline fun <T> BaseService<T>.setCanceled(canceled: Boolean) {
    isCanceled = canceled
}
