/*
 * Passes every request through unchanged and hands each Set-Cookie header value of the response,
 * whole and unparsed, to AuthSettings as the session id.
 */
package li.vin.my.apikit.network

import li.vin.my.apikit.AuthSettings

import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        for (header in originalResponse.headers("Set-Cookie")) {
            AuthSettings.getInstance().setSessionId(header)
        }

        return originalResponse
    }
}
