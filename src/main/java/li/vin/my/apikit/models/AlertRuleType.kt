/*
 * Enumerates alert rule kinds, each tied to its string value, with a reverse lookup from that
 * value.
 */
package li.vin.my.apikit.models

enum class AlertRuleType(val value: String) {

    FUEL("fuel alert"),
    SPEED("parametric"),
    RADIUS("radius"),
    ENGINE_CODE("dtc-on");

    companion object {

        private val map = HashMap<String, AlertRuleType>()

        init {
            values().forEach { unitType ->
                map[unitType.value] = unitType
            }
        }

        fun unitTypeByValue(value: String): AlertRuleType {
            // Throws NullPointerException when no constant has that value.
            return map[value]!!
        }

    }

}
