/*
 * Export formats, each with a lowercase string value; the companion builds a value-to-format map
 * once for reverse lookup.
 */
package li.vin.my.apikit.models

enum class ExportType(val value: String) {

    PDF("pdf"),
    CSV("csv"),
    XLSX("xlsx");

    companion object {

        private val map: HashMap<String, ExportType> = HashMap()

        init {
            for (unitType in ExportType.values()) {
                map[unitType.value] = unitType
            }
        }

        /**
         * Lookup is case-sensitive: "csv" returns CSV, but "CSV" or an unknown string makes !!
         * throw a NullPointerException.
         */
        fun unitTypeByValue(value: String) = map[value]!!
    }
}
