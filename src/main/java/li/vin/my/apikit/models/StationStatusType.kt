/*
 * Maps integer codes to station states through a lookup table filled once from every entry.
 */
package li.vin.my.apikit.models

enum class StationStatusType(val value: Int) {
    DISCONNECTED(0),
    AVAILABLE(1),
    BUSY(2);

    companion object {
        private val map = HashMap<Int, StationStatusType>()

        init {
            for (unitType in StationStatusType.values()) {
                map[unitType.value] = unitType
            }
        }

        fun unitTypeByValue(value: Int): StationStatusType {
            // Any code other than 0, 1 or 2 throws NullPointerException.
            return map[value]!!
        }
    }
}
