/*
 * Maps battery status strings to enum constants through a map filled once when the companion
 * object loads.
 */
package li.vin.my.apikit.models

enum class BatteryColor(val value: String) {
    GREEN("green"),
    YELLOW("yellow"),
    RED("red"),
    UNKNOWN("unknown");

    companion object {

        private val map = HashMap<String, BatteryColor>()

        init {
            values().forEach { unitType ->
                map[unitType.value] = unitType
            }
        }

        /**
         * A string matching no constant throws rather than giving UNKNOWN.
         */
        fun unitTypeByValue(value: String): BatteryColor = map[value]!!
    }


}
