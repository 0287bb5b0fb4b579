/*
 * Tests trip services for a signed-in driver with a device created by Host.signInWithDevice. The
 * driver, device and vehicle ids stored there end up in request paths. Current services address
 * the driver on the my-vinli host, while the deprecated aliases address the device on the auth
 * host. Several assertions check that both give equal results. The tests cover trip listing and
 * playback, scores and badges, and trip comments and tags, which are read back through
 * TripPlayBackServiceV3.
 */
package li.vin.my.apikit

import li.vin.my.apikit.models.TagPostBody
import li.vin.my.apikit.models.TagsPostBody
import li.vin.my.apikit.models.TripsTags
import li.vin.my.apikit.services.BadgesDeviceService
import li.vin.my.apikit.services.BadgesTripService
import li.vin.my.apikit.services.CommentCreateService
import li.vin.my.apikit.services.CommentDeleteService
import li.vin.my.apikit.services.CommentUpdateService
import li.vin.my.apikit.services.TripPlayBackServiceV3
import li.vin.my.apikit.services.TripScoreService
import li.vin.my.apikit.services.TripService
import li.vin.my.apikit.services.TripsTagCreateService
import li.vin.my.apikit.services.TripsTagUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import li.vin.my.apikit.services.deprecated.BadgesDeviceService as DeviceBadgesDeprecated
import li.vin.my.apikit.services.deprecated.TripScoreService as TripScoreDeprecated
import li.vin.my.apikit.services.deprecated.TripService as TripServiceDeprecated

@RunWith(RobolectricTestRunner::class)
class TripTest {

    /**
     * Milliseconds in one day.
     */
    private val day = 86400000L

    @Test
    fun listTripsOfDriverAndDeviceAndPlayOneBack() {
        val device = Host.signInWithDevice()
        val driverId = AuthSettings.getInstance().getDriverId()
        // 1765000000000 + 2 × 86400000 = 1765172800000 ms, used as the until bound of the
        // deprecated listing.
        val until = 1765000000000L + 2 * day
        // A since of 0 goes out as the epoch start in ISO form with milliseconds, the limit as
        // "3", and true as sortDir "desc".
        val trips = Host.answer(TripService(0, 3, System.currentTimeMillis(), true)).trips!!
        var sent = Host.sent()
        assertEquals("my-vinli.${Host.BASE}" to "/api/v1/drivers/$driverId/trips", sent.getHeader(":authority") to sent.requestUrl!!.encodedPath)
        assertEquals(listOf("1970-01-01T00:00:00.000Z", "3", "desc"), listOf("since", "limit", "sortDir").map { sent.requestUrl!!.queryParameter(it) })
        assertEquals(3, trips.size)
        // Descending order means each trip starts after the one that follows it.
        assertTrue(trips.all { it.deviceId == device.id } && trips.zipWithNext().all { (a, b) -> a.start!!.after(b.start) })

        Host.answer(TripServiceDeprecated(0, 5, until, false))
        sent = Host.sent()
        assertEquals("auth.${Host.BASE}" to "/api/v1/devices/${device.id}/trips", sent.getHeader(":authority") to sent.requestUrl!!.encodedPath)
        // until is sent as ISO-8601 UTC with milliseconds, not as raw epoch milliseconds.
        assertEquals("2025-12-08T05:46:40.000Z", sent.requestUrl!!.queryParameter("until"))

        // trips[1] is the second most recent trip, whose full playback has 10 locations.
        val whole = Host.answer(TripPlayBackServiceV3(trips[1].id!!))
        assertEquals("/api/v3/trips/${trips[1].id}/playback", Host.sent().path)
        assertEquals(trips[1].id to 10, whole.id to whole.locations!!.locations!!.size)
        // middle is the timestamp, in milliseconds, of the location at index 5.
        val middle = whole.locations!!.locations!![5].timestamp!!.time
        val rest = Host.answer(TripPlayBackServiceV3(trips[1].id!!, middle))
        assertEquals("$middle", Host.sent().requestUrl!!.queryParameter("since"))
        // since is inclusive: with 10 locations, the rest starts at index 5 and holds the last 5.
        assertEquals(whole.locations!!.locations!!.drop(5), rest.locations!!.locations)
    }

    @Test
    fun scoresAndBadgesOfTripDriverAndDevice() {
        val device = Host.signInWithDevice()
        val driverId = AuthSettings.getInstance().getDriverId()
        val since = System.currentTimeMillis() - 3 * day
        // Here since is sent as raw epoch milliseconds, unlike the ISO form used by trip listing.
        val score = Host.answer(TripScoreService(since))
        assertEquals("/api/v1/drivers/$driverId/trip_score?since=$since", Host.sent().path)
        // The counts for grades A to F are added up, and they must equal tripSampleSize.
        val sampled = score.gradeCount!!.run { listOf(A, B, C, D, F) }.sumOf { it!!.toInt() }
        assertEquals(score.tripSampleSize, sampled)
        // At least 11 trips must be sampled, and the overall grade must be one of the five
        // letters.
        assertTrue(sampled >= 11 && score.reportCard!!.overallGrade!! in listOf("A", "B", "C", "D", "F"))
        // The deprecated device-level score equals the driver-level score for the same since.
        assertEquals(score, Host.answer(TripScoreDeprecated(since)))
        assertEquals("/api/v1/devices/${device.id}/trip_score?since=$since", Host.sent().path)

        // The three-argument TripService form takes since, limit and the sort flag.
        val trips = Host.answer(TripService(since, 40, true)).trips!!
        // A trip with no hard brakes is picked, since that is the trip expected to carry "Smooth
        // Stopper".
        val badged = trips.first { it.stats!!.hardBrakeCount == 0 }
        val badges = Host.answer(BadgesTripService(badged.id!!)).badges!!
        assertEquals("/api/v1/trips/${badged.id}/badges", Host.sent().path)
        assertTrue(badges.all { it.tripId == badged.id } && badges.any { it.name == "Smooth Stopper" })

        val overall = Host.answer(BadgesDeviceService()).badges!!
        assertEquals("/api/v1/drivers/$driverId/badges/overall", Host.sent().path)
        // The overall badge count is at least the number of listed trips with zero hard brakes.
        assertTrue(overall.single { it.name == "Smooth Stopper" }.count!! >= trips.count { it.stats!!.hardBrakeCount == 0 })
        assertEquals(overall, Host.answer(DeviceBadgesDeprecated(device.id!!)).badges)
        assertEquals("/api/v1/devices/${device.id}/badges/overall", Host.sent().path)
    }

    /**
     * Each step checks the request, then reads the comment back through playback.
     */
    @Test
    fun addEditAndDeleteATripComment() {
        val device = Host.signInWithDevice()
        val trip = Host.answer(TripService(0, 1, true)).trips!!.single()
        val comment = Host.answer(CommentCreateService(trip.id!!, "Rainy", device.id!!)).comment!!
        var sent = Host.sent()
        assertEquals("POST /api/v1/trips/${trip.id}/comments", "${sent.method} ${sent.path}")
        // The body is flat, with deviceId before description and no wrapping object.
        assertEquals("{\"deviceId\":\"${device.id}\",\"description\":\"Rainy\"}", sent.body.readUtf8())
        assertEquals(listOf(trip.id, device.id, "Rainy"), listOf(comment.tripId, comment.deviceId, comment.description))

        val edited = Host.answer(CommentUpdateService(trip.id!!, comment.id!!, "Sunny", device.id!!)).comment!!
        assertEquals("PUT /api/v1/trips/${trip.id}/comments/${comment.id}", Host.sent().let { "${it.method} ${it.path}" })
        assertEquals(comment.id to "Sunny", edited.id to edited.description)
        // Playback of the trip shows the edited text.
        assertEquals("Sunny", Host.answer(TripPlayBackServiceV3(trip.id!!)).comment!!.description)

        assertNull(Host.answer(CommentDeleteService(trip.id!!, comment.id!!)))
        assertEquals("DELETE /api/v1/trips/${trip.id}/comments/${comment.id}", Host.sent().let { "${it.method} ${it.path}" })
        val uncommented = Host.answer(TripPlayBackServiceV3(trip.id!!))
        assertNull(uncommented.comment)
        // A copy equals the original and hashes the same, so the set keeps a single entry.
        assertEquals(1, setOf(uncommented, uncommented.copy()).size)
    }

    @Test
    fun addAndEditTripTags() {
        val device = Host.signInWithDevice()
        val trip = Host.answer(TripService(0, 1, true)).trips!!.single()
        // Only the name is set; the null fields are left out of the body, as the check below
        // shows.
        val tag = TripsTags(null, null, null, "business", null, null, null)
        val created = Host.answer(TripsTagCreateService(trip.id!!, TagsPostBody(device.id, listOf(tag)))).tags!!.single()
        var sent = Host.sent()
        assertEquals("POST /api/v1/trips/${trip.id}/tags", "${sent.method} ${sent.path}")
        assertEquals("{\"deviceId\":\"${device.id}\",\"tags\":[{\"name\":\"business\"}]}", sent.body.readUtf8())
        assertEquals(listOf(trip.id, device.id, "business"), listOf(created.tripId, created.deviceId, created.name))

        // The update takes the tag id before the trip id, and its body wraps one tag with the
        // device id.
        val edited = Host.answer(TripsTagUpdateService(created.id!!, trip.id!!, TagPostBody(tag.copy(name = "personal"), device.id))).tags!!
        assertEquals("PUT /api/v1/trips/${trip.id}/tags/${created.id}", Host.sent().let { "${it.method} ${it.path}" })
        assertEquals(created.id to "personal", edited.id to edited.name)
        // Playback shows the tag under its new name.
        assertEquals(listOf("personal"), Host.answer(TripPlayBackServiceV3(trip.id!!)).tags!!.map { it.name })
    }
}
