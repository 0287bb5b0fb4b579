/*
 * Maps the two measurement systems to their wire strings, and maps a string back to its constant
 * through a map filled once at class load.
 */
package li.vin.my.apikit.models

enum class MeasureType(val value: String) {
    METRIC("metric"),
    IMPERIAL("imperial")
    ;
    companion object {
        private val map = HashMap<String, MeasureType>()

        init {
            for (unitType in MeasureType.values()) {
                map.put(unitType.value, unitType)
            }
        }

        fun unitTypeByValue(value: String): MeasureType {
            // A string with no exact match, including one that differs only in case, throws
            // NullPointerException.
            return map[value]!!
        }
    }
}
