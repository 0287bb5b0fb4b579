/*
 * Builds a Gson whose deserializers turn JSON text into Date values and JSON strings or numbers
 * into the listed model types. Dates are tried against a fixed list of patterns in GMT until one
 * parses. Every other registered type is handed to that type's own unitTypeByValue lookup. The
 * nested classes hold no state, so the getter wires a fresh instance of each into a new
 * GsonBuilder.
 */
package li.vin.my.apikit.network

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import li.vin.my.apikit.models.AlertRuleType
import li.vin.my.apikit.models.BatteryColor
import li.vin.my.apikit.models.EventType
import li.vin.my.apikit.models.ExportType
import li.vin.my.apikit.models.ReportPeriod
import li.vin.my.apikit.models.StationStatusType
import li.vin.my.apikit.models.TermsType

object GsonConverter {

    /**
     * Patterns are tried in this order and the first one that parses wins, so an earlier, looser
     * pattern can shadow a later one. For example, "2020-01-02T03:04:05.678Z" already matches the
     * first entry, because SimpleDateFormat.parse stops after the milliseconds and ignores the
     * trailing Z.
     */
    private val DATE_FORMAT_STRINGS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ssZZZ",
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ssZ",

        "yyyy-MM-dd'T'HH:mm:ss.'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    )

    /**
     * Returns the first successful parse, or null when no pattern accepts the text. It logs one
     * error for each pattern that fails before a match.
     */
    class DateSerializer : JsonDeserializer<Date?> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            jsonElement: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Date? {

            // Every pattern is read as GMT, so a string with no zone, such as one matching the
            // first pattern, is taken as GMT rather than the device zone. Each call builds its own
            // SimpleDateFormat objects, so no formatter is shared between calls.
            val GMT_TIMEZONE = TimeZone.getTimeZone("GMT")
            for (format in DATE_FORMAT_STRINGS) {
                val dateFormat = SimpleDateFormat(format, Locale.US)
                dateFormat.timeZone = GMT_TIMEZONE
                try {
                    // Only ParseException is caught here. If asString cannot produce a string for
                    // the element, that different exception escapes the loop and the whole
                    // deserialization.
                    return dateFormat.parse(jsonElement.asString)
                } catch (e: ParseException) {
                    Log.e("GsonConverter", "GSON Date parsing failed: $e")
                }
            }
            return null
        }
    }


    /**
     * Passes the raw string to the enum lookup. Whatever that lookup returns or throws becomes the
     * result, with no fallback, unlike EventTypeDeserializer.
     */
    class BatteryColorDeserializer : JsonDeserializer<BatteryColor?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): BatteryColor
        = BatteryColor.unitTypeByValue(json.asString)
    }


    class TermsTypeDeserializer : JsonDeserializer<TermsType?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): TermsType
        = TermsType.unitTypeByValue(json.asString)
    }


    class ReportPeriodDeserializer : JsonDeserializer<ReportPeriod?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): ReportPeriod
        = ReportPeriod.unitTypeByValue(json.asString)
    }

    class ExportTypeDeserializer : JsonDeserializer<ExportType?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): ExportType
        = ExportType.unitTypeByValue(json.asString)
    }

    class EventTypeDeserializer : JsonDeserializer<EventType?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): EventType =
            try {
                // Any exception, whether from asString or from the lookup, maps to OTHER, so an
                // unknown event kind never aborts parsing of the surrounding object.
                EventType.unitTypeByValue(json.asString)
            } catch (e: Exception) {
                EventType.OTHER
            }
    }

    class AlertRuleTypeDeserializer : JsonDeserializer<AlertRuleType?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): AlertRuleType
        = AlertRuleType.unitTypeByValue(json.asString)
    }

    /**
     * Reads the element as an int, not a string, before the lookup.
     */
    class StationStatusTypeDeserializer : JsonDeserializer<StationStatusType?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext
        ): StationStatusType
        = StationStatusType.unitTypeByValue(json.asInt)
    }

    /**
     * Builds a new Gson on every read, with eight adapters keyed by exact class. JSON null never
     * reaches these deserializers, because Gson returns null for it first.
     */
    val gsonConverter: Gson
    get() {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(BatteryColor::class.java, BatteryColorDeserializer())
            .registerTypeAdapter(TermsType::class.java, TermsTypeDeserializer())
            .registerTypeAdapter(EventType::class.java, EventTypeDeserializer())
            .registerTypeAdapter(AlertRuleType::class.java, AlertRuleTypeDeserializer())
            .registerTypeAdapter(StationStatusType::class.java, StationStatusTypeDeserializer())
            .registerTypeAdapter(ExportType::class.java, ExportTypeDeserializer())
            .registerTypeAdapter(ReportPeriod::class.java, ReportPeriodDeserializer()).create()
    }
}
