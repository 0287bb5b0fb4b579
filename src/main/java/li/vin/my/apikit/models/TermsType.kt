/*
 * Enumerates the known terms documents, each paired with its string value, with a reverse lookup
 * from value to constant.
 */
package li.vin.my.apikit.models

import java.util.HashMap

enum class TermsType(val value: String) {
    T_MOBILE("T-Mobile®"),
    VINLI_PRIVACY("vinli-privacy"),
    WEBSITE("vinli-website-terms-of-use"),
    DEV_AGREEMENT("vinli-developer-agreement"),
    VINLI_MAIN("vinli-main");

    companion object {
        /**
         * Filled once when the companion initializes, keyed by value, e.g. "vinli-main" maps to
         * VINLI_MAIN.
         */
        private val map = HashMap<String, TermsType>()

        init {
            values().forEach { unitType -> map[unitType.value] = unitType }
        }

        /**
         * The !! makes a value that matches no constant throw a NullPointerException instead of
         * returning null.
         */
        fun unitTypeByValue(value: String) = map.get(value)!!
    }
}
