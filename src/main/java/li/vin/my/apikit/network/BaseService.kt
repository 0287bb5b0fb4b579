/*
 * Wraps one Retrofit call, built by a subclass, and sends its outcome either to a ResponseHandler
 * or to a ServiceQueue. A request starts with requestData, requestNoDedupeData or
 * startServiceInQueue. Each of these has the subclass build `call` in createCall and then, unless
 * canceled, hands the service to ServicePool. execute runs a clone of the call asynchronously, and
 * the callback sorts the HTTP response into success, conflict or error. It stores result or
 * throwable, leaves the pool and calls endService. completed copies another BaseService's outcome
 * into this one, and poolId is a key derived from the request URL.
 */
package li.vin.my.apikit.network

import com.google.gson.Gson
import io.sentry.Sentry
import li.vin.my.apikit.ApiKit
import li.vin.my.apikit.AuthSettings
import li.vin.my.apikit.errors.ConflictException
import li.vin.my.apikit.errors.DataNotFoundException
import li.vin.my.apikit.errors.ErrorMessage
import li.vin.my.apikit.errors.GenericError
import li.vin.my.apikit.errors.GenericErrorException
import li.vin.my.apikit.errors.ServerErrorCodes
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseService<Pojo> : Queueable, Poolable {

    /**
     * Built by the subclass in createCall. Only clones of it are run, so it stays unexecuted and
     * its request URL stays readable for poolId.
     */
    var call: Call<Pojo>? = null
    /**
     * True only after requestNoDedupeData; it makes poolId append id to the URL.
     */
    private var dedupe = false
    var id = ""

    /**
     * Set only by startServiceInQueue; when non-null, endService reports to the queue instead of
     * responseHandler.
     */
    private var serviceQueue : ServiceQueue? = null
    private var queuePosition : Int = 0
    private var result: Pojo? = null

    var responseHandler : BaseResponseHandler? = null
    private var throwable : Throwable? = null

    override var isCanceled = false
    var successful = false

    protected abstract fun createCall()

    fun requestData(responseHandler: ResponseHandler<Pojo>) {
        dedupe = false
        makeCall(responseHandler)
    }

    fun requestNoDedupeData(id: String, responseHandler: ResponseHandler<Pojo>) {
        dedupe = true
        this.id = id
        makeCall(responseHandler)
    }

    /**
     * createCall runs before the cancel check so a subclass can cancel inside it; a canceled
     * service never enters ServicePool.
     */
    private fun makeCall(responseHandler: ResponseHandler<Pojo>) {
        this.responseHandler = responseHandler
        createCall()
        if (!isCanceled) {
            ServicePool.enter(this)
        }
    }

    fun getDeviceId() : String = AuthSettings.getInstance().getDeviceId()
    fun getDriverId() : String = AuthSettings.getInstance().getDriverId()
    fun getVehicleId() : String = AuthSettings.getInstance().getVehicleId()
    fun getCookies() : String = AuthSettings.getInstance().getSessionId()
    fun getAuthToken() : String = AuthSettings.getInstance().getAuthToken()

    private fun startService() {

        // A Retrofit Call may be executed only once, so a clone is enqueued. If call is still
        // null, nothing is sent and no result is reported.
        call?.clone()?.enqueue(object: Callback<Pojo> {

            override fun onResponse(call: Call<Pojo>, response: Response<Pojo>) {
                when {

                    response.isSuccessful -> {
                        successful = true
                        result = response.body()
                    }

                    // Checked only after isSuccessful failed, so a conflict status always becomes
                    // a ConflictException rather than a generic error.
                    response.code() == ServerErrorCodes.CONFLICT.code -> {
                        successful = false
                        throwable = ConflictException()
                    }
                    // An empty list body is treated like a missing body
                    response.body() != null && !(response.body() is List<*> && (response.body() as List<*>).size == 0) -> {
                        // A non-200 code with a usable body becomes a GenericErrorException
                        // carrying the parsed message.
                        if (response.code() != 200) {
                            throwable = GenericErrorException(getErrorMessage(response))
                            successful = false
                        }

                        // This branch leaves the pool and ends on its own and then returns, which
                        // skips the shared leave and end below.
                        ServicePool.leave(this@BaseService)
                        endService()
                        return
                    }
                    else -> {
                        successful = false
                        // getErrorMessage parses the error body as JSON and can throw; the catch
                        // falls back to an empty message.
                        try {
                            throwable = DataNotFoundException(getErrorMessage(response))
                        }catch (e: Exception) {
                            throwable = DataNotFoundException("")
                        }
                    }

                }

                ServicePool.leave(this@BaseService)
                endService()
            }

            override fun onFailure(call: Call<Pojo>, t: Throwable) {
                // Network or conversion failures are reported to Sentry and wrapped, so the
                // handler gets an Exception whose cause is t.
                Sentry.capture("API Failure: ${t.message}")
                successful = false
                throwable = Exception(t)
                ServicePool.leave(this@BaseService)
                endService()
            }

        })
    }

    /**
     * With a queue, success reports result at the stored queuePosition, or Unit when the body was
     * null, and failure reports the throwable. Without a queue, responseHandler must be a
     * ResponseHandler<Pojo> or the cast throws. If neither successful nor throwable is set,
     * nothing is reported.
     */
    fun endService() {
        if (serviceQueue != null) {
            if (successful) {
                serviceQueue?.serviceCompleted(result ?: Unit, queuePosition)
            }
            else if (throwable != null) {
                serviceQueue?.serviceError(throwable!!)
            }
            return
        }

        if (successful) {
            (responseHandler as ResponseHandler<Pojo>).onSuccess(result)
        }
        else if (throwable != null) {
            (responseHandler as ResponseHandler<Pojo>).onError(throwable!!)
        }
    }

    /**
     * Prefers the message field of a GenericError parsed from the error body. If there is no error
     * body, or the message is empty or missing, it uses GenericError's default text for the status
     * code.
     */
    fun getErrorMessage (response : Response<Pojo>) : String {
        var errorBody = ""
        //if the response is not yet to be parsed as the expected result, then this will have a decent error message
        if (response.errorBody() != null) {
            val gson = Gson()
            val error: GenericError? = gson.fromJson(response.errorBody()?.string(), GenericError::class.java)
            errorBody = error?.message ?: ""
        }

        // Fall back to the default message for the status code
        if (errorBody.isEmpty()) {
            errorBody = GenericError.getErrorMessage(response.code())
        }
        return errorBody
    }

    /**
     * Unlike getErrorMessage, it reads the error body as ErrorMessage and has no status-code
     * fallback. It returns an empty string when there is no error body.
     */
    fun getErrorMessageFor400 (response : Response<Pojo>) : String {
        var errorBody = ""
        //if the response is not yet to be parsed as the expected result, then this will have a decent error message
        if (response.errorBody() != null) {
            val gson = Gson()
            val error: ErrorMessage = gson.fromJson(response.errorBody()?.string(), ErrorMessage::class.java)
            errorBody = error.message
        }
        return errorBody

    }
    /**
     * Shares ApiKit.okHttpClient. The scalars converter is added before Gson, and Retrofit picks
     * the first converter that accepts a type, so String and primitive bodies are handled as plain
     * text.
     */
    fun <T> createService(serviceClass : Class<T>, baseUrl : String): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonConverter.gsonConverter))
                .client(ApiKit.okHttpClient)
                .build().create(serviceClass)
    }

    fun <T> createService(serviceClass : Class<T>, baseUrl : String, authToken : String): T {

        // Builds a new OkHttpClient on every call, with its own cache in ApiKit's cacheDir.
        val okHttpClientBuilder = OkHttpClient.Builder()

        // The header is added only when the stored auth token differs from the literal "Bearer".
        // The value sent is the authToken argument, not the stored token.
        if (AuthSettings.getInstance().getAuthToken() != "Bearer") {
           okHttpClientBuilder.addInterceptor(Interceptor { chain ->
                val original = chain.request()
                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                        .header("Authorization", authToken)
                        .method(original.method, original.body)

                val request = requestBuilder.build()
                chain.proceed(request)
            })
        }

        // 10 * 1024 * 1024 = 10485760 bytes.
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = Cache(ApiKit.getInstance().cacheDir, cacheSize)
        okHttpClientBuilder.cache(cache)

        // Added after the header interceptor, so logged requests include Authorization, which
        // redactHeader masks. Full bodies are logged only when debugLogging is on.
        val logging = HttpLoggingInterceptor()
        logging.level = if (ApiKit.debugLogging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        logging.redactHeader("Authorization")

        okHttpClientBuilder.addInterceptor(logging)

        okHttpClientBuilder.addInterceptor(ReceivedCookiesInterceptor())
        okHttpClientBuilder.connectTimeout(45, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonConverter.gsonConverter))
                .client(okHttpClientBuilder.build())
                .build().create(serviceClass)

    }

    /**
     * Same start sequence as makeCall, but the outcome goes to serviceQueue at queuePosition.
     */
    override fun startServiceInQueue(serviceQueue: ServiceQueue, queuePosition: Int) {
        this.serviceQueue = serviceQueue
        this.queuePosition = queuePosition
        createCall()
        if (!isCanceled)
            ServicePool.enter(this)
    }

    override fun setBaseResponseHandler(responseHandler: BaseResponseHandler) {
        this.responseHandler = responseHandler
    }

    override fun execute() {
        startService()
    }

    /**
     * Takes over another BaseService's outcome, its result on success or otherwise its throwable,
     * and reports it through endService. Other Poolable types are ignored.
     */
    override fun completed(poolable: Poolable) {

        //TODO: Properly cast duplicate
        if (poolable is BaseService<*>) {

            val duplicate = poolable.result
            if (poolable.successful) {
                successful = true
                result = duplicate as Pojo
                endService()
                return
            }
            val throwable = poolable.throwable
            successful = false
            this.throwable = throwable
            endService()
        }
    }

    override val poolId: String get() {
        return if (dedupe) {
            "${call?.request()?.url}$id"
        } else {
            call?.request()?.url.toString()
        }
    }
}

/**
 * Calling this with true from createCall keeps the service out of ServicePool, because makeCall
 * checks isCanceled after createCall.
 */
inline fun <T> BaseService<T>.setCanceled(canceled: Boolean) {
    isCanceled = canceled
}
