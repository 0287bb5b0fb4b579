/*
 * Keeps one process-wide ApiKit that holds the app context, base URL and cache directory, and
 * builds the shared OkHttpClient the first time any getInstance overload that takes an Application
 * runs. Later calls to those overloads return the existing instance and ignore their arguments,
 * while the no-argument getInstance throws until one of them has run. Setup starts Sentry, gives
 * AuthSettings the context, then adds a 10 MiB cache, logging, a cookie interceptor and possibly
 * an Authorization interceptor to the builder before building okHttpClient, which is lateinit and
 * throws if read before setup.
 */
package li.vin.my.apikit

import android.app.Application
import android.content.Context
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import java.io.File
import li.vin.my.apikit.network.ReceivedCookiesInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class ApiKit private constructor(val context: Context, val baseUrl: String, val cacheDir: File) {

    companion object {
        /**
         * Stays null until first setup, and is assigned before initializeOkHttp runs, because that
         * method reads cacheDir back through the no-argument getInstance.
         */
        private var apikit: ApiKit? = null
        /**
         * Interceptors and the cache are added to this shared builder during setup and then built
         * once into okHttpClient.
         */
        val okHttpClientBuilder = OkHttpClient.Builder()
        lateinit var okHttpClient: OkHttpClient
        /**
         * Read only inside initializeOkHttp, so changing it after the client is built does not
         * change the logging level.
         */
        var debugLogging = false

        fun getInstance(application: Application): ApiKit {
            if (apikit == null) {
                apikit = ApiKit(application.applicationContext, "api.example", application.applicationContext.cacheDir)
                initializeOkHttp(application.applicationContext, application)
            }
            return apikit ?: throw NullPointerException()
        }

        fun getInstance(): ApiKit {
            return apikit ?: throw IllegalStateException("Apikit context not set")
        }

        fun getInstance(application: Application, baseUrl: String): ApiKit {
            if (apikit == null) {
                apikit = ApiKit(application.applicationContext, baseUrl, application.applicationContext.cacheDir)
                initializeOkHttp(application.applicationContext, application)
            }
            return apikit ?: throw NullPointerException()
        }

        fun getInstance(application: Application, baseUrl: String, cacheDir: File): ApiKit {
            if (apikit == null) {
                apikit = ApiKit(application.applicationContext, baseUrl, cacheDir)
                initializeOkHttp(application.applicationContext, application)
            }
            return apikit ?: throw NullPointerException()
        }

        fun getInstance(application: Application, cacheDir: File): ApiKit {
            if (apikit == null) {
                apikit = ApiKit(application.applicationContext, "api.example", cacheDir)
                initializeOkHttp(application.applicationContext, application)
            }
            return apikit ?: throw NullPointerException()
        }

        fun getInstance(application: Application, baseUrl: String, debugLogging: Boolean): ApiKit {
            if (apikit == null) {
                apikit = ApiKit(application.applicationContext, baseUrl, application.applicationContext.cacheDir)
                // Set before initializeOkHttp so that the logging level chosen below already
                // reflects it.
                this.debugLogging = debugLogging
                initializeOkHttp(application.applicationContext, application)
            }
            return apikit ?: throw NullPointerException()
        }

        /**
         * Called on every request by the header interceptor, so a token stored after setup is
         * still sent.
         */
        internal fun getAuthToken(): String {
            return AuthSettings.getInstance().getAuthToken()
        }

        private fun initializeOkHttp(context: Context, application: Application) {
            Sentry.init("https://SENTRY_PUBLIC_KEY@sentry.io/SENTRY_PROJECT_ID", AndroidSentryClientFactory(application))
            // The context is handed to AuthSettings here so the no-argument
            // AuthSettings.getInstance calls below and in getAuthToken can succeed.
            AuthSettings.getInstance(context)

            // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache.
            val cacheSize = (10 * 1024 * 1024).toLong()
            val cache = Cache(getInstance().cacheDir, cacheSize)
            okHttpClientBuilder.cache(cache)
            val logging = HttpLoggingInterceptor()
            // BODY logs headers and full bodies, while BASIC logs only request and response lines.
            logging.level = if (debugLogging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
            okHttpClientBuilder.addInterceptor(logging)
            okHttpClientBuilder.addInterceptor(ReceivedCookiesInterceptor())
            // Checked once at setup: the Authorization interceptor is added only if the token at
            // that moment is not exactly "Bearer", and later token changes do not add or remove
            // it.
            if (AuthSettings.getInstance().getAuthToken() != "Bearer") {
                // Adds the stored auth token to every request
                okHttpClientBuilder.addInterceptor(object : Interceptor {
                    // Rebuilds the request with the same method and body, and header() replaces
                    // any Authorization value the caller had already set.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()
                        val requestBuilder = original.newBuilder()
                            .header("Authorization", getAuthToken())
                            .method(original.method, original.body)
                        val request = requestBuilder.build()
                        return chain.proceed(request)
                    }
                })
            }
            okHttpClient = okHttpClientBuilder.build()
        }
    }
}
