/*
 * Tests the request pipeline under the services. It covers how HTTP failures become error types,
 * how identical requests in flight share one call through ServicePool, how ServiceQueue orders its
 * results, and createService with an explicit token. The serving helper swaps the shared stub
 * server's dispatcher for a custom answer, counts the requests, and then puts Host.stub back as
 * the dispatcher. This lets routing change per test while the server and the kit stay shared.
 * Latches hold responses back so that requests overlap in flight.
 */
package li.vin.my.apikit

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import li.vin.my.apikit.api.ConfigAPI
import li.vin.my.apikit.errors.ConflictException
import li.vin.my.apikit.errors.DataNotFoundException
import li.vin.my.apikit.errors.GenericError
import li.vin.my.apikit.models.Config
import li.vin.my.apikit.network.QueueResponseHandler
import li.vin.my.apikit.network.ResponseHandler
import li.vin.my.apikit.network.ServicePool
import li.vin.my.apikit.network.ServiceQueue
import li.vin.my.apikit.network.setCanceled
import li.vin.my.apikit.services.ConfigService
import li.vin.my.apikit.services.DeviceDetailsService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestHandlingTest {

    /** Serves every request through [answer] while [block] runs, counting them. */
    private fun <T> serving(answer: (RecordedRequest) -> MockResponse, block: (AtomicInteger) -> T): T {
        // Host.stub starts the server and the kit lazily, so this line also ensures the kit
        // exists.
        val server = Host.stub.server
        val count = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request).also { count.incrementAndGet() }
        }
        try {
            return block(count)
        } finally {
            // Restoring in finally keeps a failed assertion from leaving later tests on the custom
            // dispatcher.
            server.dispatcher = Host.stub
        }
    }

    /**
     * The future completes with either the Config or the Throwable, so callers tell the outcome
     * apart by type.
     */
    private fun handler(result: CompletableFuture<Any?>) = object : ResponseHandler<Config> {
        override fun onSuccess(response: Config?) { result.complete(response) }
        override fun onError(throwable: Throwable) { result.complete(throwable) }
    }

    private fun queueHandler(result: CompletableFuture<Any?>) = object : QueueResponseHandler {
        override fun onSuccess(responseDataList: List<Any>) { result.complete(responseDataList) }
        override fun onError(throwable: Throwable) { result.complete(throwable) }
    }

    @Test
    fun failuresBecomeConflictDataNotFoundOrConnectionErrors() {
        val json = { code: Int, body: String -> MockResponse().setResponseCode(code).setBody(body) }
        // Each response is served on its own, in this order: 409, 404 with a message, 503 with an
        // empty body, then a dropped connection.
        val errors = listOf(json(409, "{}"), json(404, "{\"message\":\"No such thing\"}"), json(503, ""),
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)).map { response ->
            serving({ response }) { Host.failure(ConfigService("US")) }
        }
        // A 409 becomes ConflictException.
        assertTrue(errors[0] is ConflictException)
        // Both 404 and 503 become DataNotFoundException. The server's message becomes the cause's
        // message, and the empty 503 falls back to GenericError.getErrorMessage(503).
        assertEquals(listOf(DataNotFoundException::class, DataNotFoundException::class), errors.slice(1..2).map { it::class })
        assertEquals("No such thing", errors[1].cause!!.message)
        assertEquals(GenericError.getErrorMessage(503), errors[2].cause!!.message)
        // A dropped connection keeps the IOException as the cause and is not reported as
        // DataNotFoundException.
        assertTrue(errors[3] !is DataNotFoundException && errors[3].cause is java.io.IOException)
    }

    @Test
    fun identicalRequestsInFlightShareOneCallUnlessIdsDiffer() {
        val release = CountDownLatch(1)
        // The dispatcher blocks until release is counted down, for at most 5 s, so both requests
        // below are in flight before either is answered.
        serving({ release.await(5, TimeUnit.SECONDS); Host.stub.dispatch(it) }) { count ->
            val results = List(2) { CompletableFuture<Any?>() }
            results.forEach { ConfigService("US").requestData(handler(it)) }
            release.countDown()
            val configs = results.map { it.get(10, TimeUnit.SECONDS) as Config }
            assertEquals(listOf("stub-US", "stub-US"), configs.map { it.APP!!.stackName })
            // The two identical requestData calls shared one HTTP call: the count is 1, yet both
            // handlers got the config.
            assertEquals(1, count.get())

            val distinct = List(2) { CompletableFuture<Any?>() }
            // requestNoDedupeData with distinct ids sends each request, so the count goes from 1
            // to 3.
            distinct.forEachIndexed { i, it -> ConfigService("US").requestNoDedupeData("id$i", handler(it)) }
            distinct.forEach { assertTrue(it.get(10, TimeUnit.SECONDS) is Config) }
            assertEquals(3, count.get())

            val canceled = CompletableFuture<Any?>()
            // The canceled service is started right before the MX call.
            ConfigService("CA").apply { setCanceled(true) }.requestData(handler(canceled))
            Host.answer(ConfigService("MX"))
            // A count of only 4 after the MX call means the canceled CA request had not been sent
            // by then.
            assertEquals(4, count.get())
            // The canceled service's handler has not been completed.
            assertFalse(canceled.isDone)
        }
        // ServicePool's private runningServices list is read by reflection; it is empty here, so
        // finished and canceled services were removed.
        val running = ServicePool::class.java.getDeclaredField("runningServices").apply { isAccessible = true }
        assertEquals(0, (running.get(ServicePool) as List<*>).size)

        val answer = CountDownLatch(1)
        // A 204 has no body, and both identical requests in flight receive null.
        serving({ answer.await(5, TimeUnit.SECONDS); MockResponse().setResponseCode(204) }) {
            val empty = List(2) { CompletableFuture<Any?>() }
            empty.forEach { ConfigService("NONE").requestData(handler(it)) }
            answer.countDown()
            assertEquals(listOf(null, null), empty.map { it.get(10, TimeUnit.SECONDS) })
        }
    }

    @Test
    fun queueDeliversResultsInTheOrderAddedOrTheError() {
        // Requests whose path ends in "=SLOW" get their headers delayed by 400 ms, so SLOW
        // finishes after FAST.
        serving({ Host.stub.dispatch(it).apply { if (it.path!!.endsWith("=SLOW")) setHeadersDelay(400, TimeUnit.MILLISECONDS) } }) {
            val ordered = CompletableFuture<Any?>()
            ServiceQueue().addServices(ConfigService("SLOW"), ConfigService("FAST")).startServices(queueHandler(ordered))
            val configs = ordered.get(10, TimeUnit.SECONDS) as List<*>
            // Results follow the order in which the services were added, not the order in which
            // they completed.
            assertEquals(listOf("stub-SLOW", "stub-FAST"), configs.map { (it as Config).APP!!.stackName })

            val failed = CompletableFuture<Any?>()
            ServiceQueue().addServices(ConfigService("US"), DeviceDetailsService("missing")).startServices(queueHandler(failed))
            // An unknown device id gives a 404, and that one failure makes the whole queue report
            // the error instead of a list.
            assertTrue(failed.get(10, TimeUnit.SECONDS) is DataNotFoundException)
        }
        serving({ MockResponse().setResponseCode(204) }) {
            val empty = CompletableFuture<Any?>()
            ServiceQueue().addServices(ConfigService("NONE")).startServices(queueHandler(empty))
            // With a 204, the queue puts Unit where the empty result goes, unlike the
            // single-service null above.
            assertEquals(listOf(Unit), empty.get(10, TimeUnit.SECONDS))
        }
    }

    @Test
    fun createServiceWithAnExplicitToken() {
        // Host.stub is touched so that the kit is started, because this test does not go through
        // Host.run.
        Host.stub
        val server = MockWebServer()
        // A separate MockWebServer with one queued answer keeps this request away from the shared
        // stub.
        server.enqueue(MockResponse().setBody("{\"APP\":{\"stackName\":\"plain\"}}"))
        server.start()
        try {
            val api = ConfigService("US").createService(ConfigAPI::class.java, server.url("/").toString(), "Bearer explicit")
            // execute() runs the call synchronously, and the "NZ" passed here is sent in place of
            // the service's "US".
            assertEquals("plain", api.getConfig("NZ").execute().body()!!.APP!!.stackName)
            val sent = server.takeRequest()
            // The Authorization header is exactly the token given to createService, with no extra
            // prefix added.
            assertEquals("/api/v1/config?countryCode=NZ" to "Bearer explicit", sent.path to sent.getHeader("Authorization"))
        } finally {
            server.shutdown()
        }
    }
}
