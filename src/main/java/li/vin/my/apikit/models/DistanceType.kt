/*
 * Lists distance units, each with a short text code.
 */
package li.vin.my.apikit.models

enum class DistanceType(private val type: String) {
    METERS("m"),
    KILOMETERS("km"),
    MILES("mi");

    /**
     * Returns the short code, so METERS prints as m.
     */
    override fun toString(): String {
        return type
    }
}
