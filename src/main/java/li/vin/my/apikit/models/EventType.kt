/*
 * Enumerates event kinds by their hyphenated wire strings and turns a received string back into a
 * constant through a companion lookup table.
 */
package li.vin.my.apikit.models

enum class EventType(val value:String) {

    STARTUP("startup"),
    SHUTDOWN("shutdown"),
    RULE_ENTER("rule-enter"),
    RULE_LEAVE("rule-leave"),
    DTC_ON("dtc-on"),
    DTC_OFF("dtc-off"),
    COLLISION("collision"),
    TRIP_STARTED("trip-started"),
    TRIP_ORPHANED("trip-orphaned"),
    TRIP_STOPPED("trip-stopped"),
    TRIP_COMPLETED("trip-completed"),
    DISTANCE_TRIGGER("distance-trigger"),
    COMM_DISRUPTED("comm-disrupted"),
    DEVICE_CLAIMED("device-claimed"),
    PHONE_HOME("phone-home"),
    PLUGGED_IN("plugged-in"),
    /**
     * RULE and TRIP hold literal wildcard strings, and lookup matches text exactly, so
     * "rule-enter" resolves to RULE_ENTER, not RULE.
     */
    RULE("rule-*"),
    TRIP("trip-*"),
    VEHICLE_CHANGED("vehicle-changed"),

    HARD_ACCEL("hard-accel"), HARD_DECEL("hard-decel"), HARD_TURN("hard-turn"),
    BATTERY("battery-level"),
    SPEEDING("high-speed"),
    IDLING("idling"),
    OVER_REVVING("over-revving"),
    /**
     * OTHER is what unitTypeByValue returns when no value matches.
     */
    OTHER("");

    companion object {

        // lookup from the wire value to the enum constant
        private val map = HashMap<String, EventType>()

        /**
         * Runs once when the companion loads, putting every constant in the map; a duplicate value
         * would let the later constant replace the earlier.
         */
        init {
            for (unitType in EventType.values()) {
                map.put(unitType.value, unitType)
            }
        }

        /**
         * Case-sensitive exact match: "idling" gives IDLING, while "Idling" falls back to OTHER.
         */
        fun unitTypeByValue(value: String) = map.get(value) ?: OTHER
    }

}
