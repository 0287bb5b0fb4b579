/*
 * Covers catalog-style services: terms and agreements, country config, app catalog and revocation,
 * reverse geocoding and place lookup. After each Host.answer call, the :authority header and path
 * from Host.sent show which host and route the service used. Terms go to tos., agreements to
 * auth., and geocoding to my-vinli. Tests that need a session call Host.signIn first; config and
 * geocoding run without one.
 */
package li.vin.my.apikit

import li.vin.my.apikit.models.TermsType
import li.vin.my.apikit.services.AppTokenService
import li.vin.my.apikit.services.CatalogAppsService
import li.vin.my.apikit.services.ConfigService
import li.vin.my.apikit.services.MapboxPlacesService
import li.vin.my.apikit.services.ReverseGeocodeService
import li.vin.my.apikit.services.TermsGetAgreements
import li.vin.my.apikit.services.TermsListService
import li.vin.my.apikit.services.TermsOfServiceHtmlService
import li.vin.my.apikit.services.TermsOfServiceService
import li.vin.my.apikit.services.TermsSetAgreements
import li.vin.my.apikit.services.VinliAppsRevokeService
import li.vin.my.apikit.services.VinliAppsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    @Test
    fun termsListOneTermItsHtmlAndAgreements() {
        Host.signIn()
        val terms = Host.answer(TermsListService()).terms!!
        assertEquals("tos.${Host.BASE}" to "/api/v1/terms", Host.sent().let { it.getHeader(":authority") to it.path })
        // single requires exactly one term named VINLI_MAIN, and its id drives the next three
        // calls.
        val main = terms.single { it.name == TermsType.VINLI_MAIN }
        val term = Host.answer(TermsOfServiceService(main.id!!)).terms!!
        assertEquals("/api/v1/terms/${main.id}", Host.sent().path)
        assertEquals(main.id to "vinli-main", term.id to term.name)
        // The HTML service sends Accept text/html and returns the body as a String instead of a
        // parsed model.
        val html = Host.answer(TermsOfServiceHtmlService(main.id!!))
        assertEquals("text/html", Host.sent().getHeader("Accept"))
        assertTrue(html.startsWith("<html>"))

        // The agreement is posted with termId in the query and versionId in the body, and returns
        // null.
        assertNull(Host.answer(TermsSetAgreements(main.id!!, term.versionId!!)))
        val sent = Host.sent()
        assertEquals("auth.${Host.BASE}" to "/api/v1/agreements?termId=${main.id}", sent.getHeader(":authority") to sent.path)
        assertEquals("{\"agreement\":{\"versionId\":\"${term.versionId}\"}}", sent.body.readUtf8())
        val agreed = Host.answer(TermsGetAgreements(main.id!!)).agreements!!.single()
        // Agreements are read with the session cookie, and the agreed version matches the term
        // fetched above.
        assertEquals(AuthSettings.getInstance().getSessionId(), Host.sent().getHeader("Cookie"))
        assertEquals(listOf(main.id, term.versionId, term.version), listOf(agreed.termId, agreed.versionId, agreed.version))
    }

    @Test
    fun configForACountry() {
        val config = Host.answer(ConfigService("CA"))
        assertEquals("/api/v1/config?countryCode=CA", Host.sent().path)
        // The stub builds both values from the country code, so "CA" gives stackName "stub-CA" and
        // token "pk.CA".
        assertEquals("stub-CA" to "pk.CA", config.APP!!.stackName to config.mapbox!!.accessToken)
    }

    @Test
    fun catalogAccountAppsAndRevokingOne() {
        Host.signIn()
        assertTrue(Host.answer(CatalogAppsService()).catalogAppsData!!.all { it.id != null && it.name != null })
        assertEquals("/api/v1/catalogApps", Host.sent().path)
        // Requesting an app token adds "fleet-app" to the account's apps, which is what
        // VinliAppsService lists next.
        Host.answer(AppTokenService("fleet-app"))
        assertEquals(listOf("fleet-app"), Host.answer(VinliAppsService()).vinliAppsData!!.map { it.id })
        assertEquals("/api/v1/apps", Host.sent().path)

        // Revoking is a DELETE with an empty answer, after which the list is empty.
        assertNull(Host.answer(VinliAppsRevokeService("fleet-app")))
        assertEquals("DELETE /api/v1/apps/fleet-app", Host.sent().let { "${it.method} ${it.path}" })
        assertTrue(Host.answer(VinliAppsService()).vinliAppsData!!.isEmpty())
    }

    @Test
    fun reverseGeocodeAPointAndMapboxPlaces() {
        // The point is given as longitude then latitude, and the query spells it out as
        // latitude=32.78&longitude=-96.8.
        val address = Host.answer(ReverseGeocodeService(listOf(-96.8, 32.78))).features!!.single()
        assertEquals("my-vinli.${Host.BASE}" to "/api/v1/reverse_geocoded_address?latitude=32.78&longitude=-96.8",
            Host.sent().let { it.getHeader(":authority") to it.path })
        assertEquals(listOf(-96.8, 32.78), address.center)

        val places = Host.answer(MapboxPlacesService(listOf(-96.8, 32.78), "pk.test"))
        val sent = Host.sent()
        // encodedPath is compared because the access token travels in the query; the coordinates
        // keep the lon,lat order given.
        assertEquals("api.mapbox.com" to "/geocoding/v5/mapbox.places/-96.8,32.78.json", sent.getHeader(":authority") to sent.requestUrl!!.encodedPath)
        assertEquals("pk.test", sent.requestUrl!!.queryParameter("access_token"))
        // Each feature has exactly one place type, ordered from address up to country.
        assertEquals(listOf("address", "neighborhood", "locality", "place", "region", "country"), places.features!!.map { it.placeType!!.single() })
        assertEquals(listOf(-96.8, 32.78), places.query)
    }
}
