package li.vin.my.apikit

import java.io.File
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import li.vin.my.apikit.models.DeviceData
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.models.SessionData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.ResponseHandler
import li.vin.my.apikit.services.CreateDeviceService
import li.vin.my.apikit.services.SessionCreateService
import li.vin.my.apikit.services.UserCreateService
import org.robolectric.RuntimeEnvironment
import stubs.VinliStub

/** Starts the kit once per test JVM against the stand-in for Vinli's servers, as a host app would. */
object Host {
    const val BASE = "vinli.test"
    val cacheDir = File(System.getProperty("java.io.tmpdir"), "apikit-test-cache")
    /**
     * Lazy, so the server and kit start once, on first touch, and every test shares their state.
     */
    val stub: VinliStub by lazy {
        VinliStub(BASE).start().also {
            // The shared client builder is configured before the kit starts, so the kit's requests
            // reach the stub.
            it.configure(ApiKit.okHttpClientBuilder)
            ApiKit.getInstance(RuntimeEnvironment.getApplication(), BASE, cacheDir)
        }
    }

    /** Runs the service and waits for its handler; an error becomes the result. */
    fun <T> run(service: BaseService<T>, start: (BaseService<T>, ResponseHandler<T>) -> Unit = { s, h -> s.requestData(h) }): Any? {
        // Touching the stub makes sure the server and kit are running before any request.
        stub
        // The handler may be called on another thread, and the future holds either the response or
        // the throwable.
        val result = CompletableFuture<Any?>()
        start(service, object : ResponseHandler<T> {
            override fun onSuccess(response: T?) { result.complete(response) }
            override fun onError(throwable: Throwable) { result.complete(throwable) }
        })
        // get throws TimeoutException if the handler is never called within 20 seconds.
        return result.get(20, TimeUnit.SECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> answer(service: BaseService<T>): T {
        val result = run(service)
        // A failure is rethrown as an AssertionError with the original throwable as its cause.
        if (result is Throwable) throw AssertionError("service failed", result)
        // A null result is allowed, for services that answer with nothing.
        return result as T
    }

    fun <T> failure(service: BaseService<T>): Throwable =
        run(service) as? Throwable ?: throw AssertionError("service answered instead of failing")

    /**
     * Only the latest request is returned, so check it right after the call; any later request
     * replaces it.
     */
    fun sent() = stub.lastRequest()

    /** Signs a new driver up and in, and stores the driver id as an app does; returns the session. */
    fun signIn(email: String = "driver-${UUID.randomUUID()}@example.com", password: String = "secret"): SessionData {
        answer(UserCreateService("Ada", "Driver", email, "555-0100", password, MeasureType.METRIC, "US", "en"))
        val session = answer(SessionCreateService(email, password)).session!!
        // Driver-scoped services read the driver id from AuthSettings, so it must be stored here.
        AuthSettings.getInstance().setDriverId(session.driverId!!)
        return session
    }

    /** Signs in, adds a device and stores its device and vehicle ids, as an app does after sign-in. */
    fun signInWithDevice(): DeviceData {
        signIn()
        val device = answer(CreateDeviceService("Car", null, "CASE-${UUID.randomUUID()}")).device!!
        AuthSettings.getInstance().setDeviceId(device.id!!)
        // The vehicle id comes from the device's latest vehicle, which vehicle-scoped services
        // read from AuthSettings.
        AuthSettings.getInstance().setVehicleId(device.latestVehicle!!.id!!)
        return device
    }
}
