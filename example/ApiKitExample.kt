/*
 * The README's example: a host app's part, run under Robolectric (the library's Android host here) against the
 * stand-in for Vinli's servers in stubs/. Not a test: `mvn -B -Pexample test` runs it alone.
 */
package example

import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import li.vin.my.apikit.ApiKit
import li.vin.my.apikit.AuthSettings
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.ResponseHandler
import li.vin.my.apikit.services.CommentCreateService
import li.vin.my.apikit.services.CreateDeviceService
import li.vin.my.apikit.services.SessionCreateService
import li.vin.my.apikit.services.TripService
import li.vin.my.apikit.services.UserCreateService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.VinliStub

@RunWith(RobolectricTestRunner::class)
class ApiKitExample {

    /**
     * Turns the callback-based requestData into a blocking call: the handler completes a future,
     * and get waits at most 30 seconds, then throws TimeoutException, or ExecutionException
     * wrapping whatever onError received; a success with a null body returns null.
     */
    private fun <T> BaseService<T>.await(): T? {
        val answer = CompletableFuture<T?>()
        requestData(object : ResponseHandler<T> {
            override fun onSuccess(response: T?) { answer.complete(response) }
            override fun onError(throwable: Throwable) { answer.completeExceptionally(throwable) }
        })
        return answer.get(30, TimeUnit.SECONDS)
    }

    @Test
    fun run() {
        val stub = VinliStub("vinli.example").start()
        // Routes the shared ApiKit.okHttpClientBuilder to the local server, resolving every host
        // name to the loopback address and trusting that server's certificate; all requests below
        // depend on it.
        stub.configure(ApiKit.okHttpClientBuilder)
        ApiKit.getInstance(RuntimeEnvironment.getApplication(), "vinli.example")

        // The first eight characters of a random UUID give a different address on each run.
        val email = "ada-${UUID.randomUUID().toString().take(8)}@example.com"
        UserCreateService("Ada", "Lovelace", email, "555-0100", "secret", MeasureType.METRIC, "US", "en").await()
        // Each !! fails the run with NullPointerException as soon as a response or its session is
        // missing.
        val session = SessionCreateService(email, "secret").await()!!.session!!
        AuthSettings.getInstance().setDriverId(session.driverId!!)
        println("Signed in as ${session.firstName} ${session.lastName} <${session.email}>, driver ${session.driverId}")

        val device = CreateDeviceService("Ada's car", null, "CASE-1234").await()!!.device!!
        AuthSettings.getInstance().setDeviceId(device.id!!)
        println("Added device '${device.name}' (case ${device.caseId}), id ${device.id}")

        // Asks for trips from the last two days (2 × 86,400,000 ms), at most 3 of them.
        val trips = TripService(System.currentTimeMillis() - 2 * 86400000L, 3, true).await()!!.trips!!
        println("Latest ${trips.size} trips:")
        trips.forEach { println("  ${it.id}: ${it.start} to ${it.stop}, ${it.stats?.distance} m, grade ${it.grade}") }

        // trips.first() throws NoSuchElementException if the two-day window held no trips.
        val comment = CommentCreateService(trips.first().id!!, "Smooth drive to work", device.id!!).await()!!.comment!!
        println("Commented on trip ${comment.tripId}: '${comment.description}' (comment ${comment.id}, ${comment.createdAt})")
        // Stops the server, releasing port 443 for any later run in the same JVM.
        stub.server.shutdown()
    }
}
