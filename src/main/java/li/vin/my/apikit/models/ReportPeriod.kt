/*
 * Names the daily, weekly and monthly report periods, each paired with its string value.
 */
package li.vin.my.apikit.models

enum class ReportPeriod(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    companion object {
        /**
         * Filled once from values(), keyed by each string value.
         */
        private val map = HashMap<String, ReportPeriod>()

        init {
            for (unitType in ReportPeriod.values()) {
                map.put(unitType.value, unitType)
            }
        }

        /**
         * Matching is case-sensitive; "Daily" or "yearly" makes the !! throw NullPointerException.
         */
        fun unitTypeByValue(value: String) = map[value]!!
    }
}
