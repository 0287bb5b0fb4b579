/*
 * Telemetry fields keyed by JSON name, with a companion map built once for reverse lookup.
 */
package li.vin.my.apikit.models

enum class TelemetryType(val value: String) {
    FUEL("fuelLevelInput"),
    BATTERY("batteryVoltage");

    companion object {
        private val map = HashMap<String, TelemetryType>()

        init {
            for (unitType in values()) {
                map[unitType.value] = unitType
            }
        }

        /**
         * An unknown string such as "rpm" throws NullPointerException.
         */
        fun unitTypeByValue(value: String) = map[value]!!
    }
}
