/*
 * Checks that the shared GsonConverter.gsonConverter reads server dates in several formats as UTC
 * instants. It also checks that enums are read from their wire values, including unknown values
 * and a numeric one.
 */
package li.vin.my.apikit

import java.util.Date
import li.vin.my.apikit.models.AlertRuleType
import li.vin.my.apikit.models.BatteryColor
import li.vin.my.apikit.models.EventType
import li.vin.my.apikit.models.ExportType
import li.vin.my.apikit.models.ReportPeriod
import li.vin.my.apikit.models.StationStatusType
import li.vin.my.apikit.models.TermsType
import li.vin.my.apikit.network.GsonConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GsonConverterTest {

    private val gson = GsonConverter.gsonConverter

    @Test
    fun datesAreReadInEachServerFormatAsUtc() {
        // The text is wrapped in quotes so it parses as a JSON string; the helper yields epoch
        // milliseconds, or null.
        val date = { text: String -> gson.fromJson("\"$text\"", Date::class.java)?.time }
        assertEquals(1577934245678L, date("2020-01-02T03:04:05.678Z"))
        // Without the fraction, the result is the same instant less 678 ms.
        assertEquals(1577934245000L, date("2020-01-02T03:04:05Z"))
        // An offset of +0100 is one hour ahead of UTC, so the result is 1577934245000 − 3600000 =
        // 1577930645000.
        assertEquals(1577930645000L, date("2020-01-02T03:04:05+0100"))
        // Text that fits no format gives null instead of an exception.
        assertNull(date("yesterday"))
    }

    @Test
    fun enumsAreReadFromTheirWireValues() {
        assertEquals(BatteryColor.YELLOW, gson.fromJson("\"yellow\"", BatteryColor::class.java))
        assertEquals(TermsType.T_MOBILE, gson.fromJson("\"T-Mobile®\"", TermsType::class.java))
        assertEquals(EventType.HARD_DECEL, gson.fromJson("\"hard-decel\"", EventType::class.java))
        // An unknown event value maps to OTHER, both through Gson and through unitTypeByValue.
        assertEquals(EventType.OTHER, gson.fromJson("\"teleported\"", EventType::class.java))
        assertEquals(EventType.OTHER, EventType.unitTypeByValue("teleported"))
        // The wire value "parametric" maps to SPEED, so the value and the constant name need not
        // match.
        assertEquals(AlertRuleType.SPEED, gson.fromJson("\"parametric\"", AlertRuleType::class.java))
        // StationStatusType is read from a JSON number: 2 gives BUSY.
        assertEquals(StationStatusType.BUSY, gson.fromJson("2", StationStatusType::class.java))
        assertEquals(ExportType.CSV, gson.fromJson("\"csv\"", ExportType::class.java))
        assertEquals(ReportPeriod.WEEKLY, gson.fromJson("\"weekly\"", ReportPeriod::class.java))
    }
}
