/*
 * Adds the same set of headers to every request that passes through this OkHttp interceptor, then
 * sends the rebuilt request on down the chain. Each header takes its name and fixed prefix from
 * HeaderType, and the private builder extension joins that prefix to an optional runtime value
 * such as the system language, the push token or the stored auth token.
 */
package com.brilaro.data.remote.http

import android.os.Build

import com.google.firebase.iid.FirebaseInstanceId
import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.http.HeaderInterceptorRetrofit.HeaderType.*
import com.brilaro.device.UBidApplication

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptorRetrofit @Inject
constructor(private val dbClient: DbClient) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder
                .apply {
                    addHeader(PLATFORM)
                    addHeader(LANGUAGE, UBidApplication.sDefSystemLanguage)
                    addHeader(CONTENT_TYPE)
                    addHeader(CHARSET)
                    addHeader(DEVICE_DESCRIPTION)
                    addHeader(U_BID_VERSION, "166")

                    // Uses the cached push token and asks Firebase only while that token is empty.
                    // A null from Firebase becomes an empty string, so the device-token header is
                    // left out rather than sent blank.
                    val fcmToken = if (UBidApplication.fcmToken.isEmpty()) {
                        (FirebaseInstanceId.getInstance().token ?: "")
                    } else {
                        (UBidApplication.fcmToken)
                    }

                    if (fcmToken.isNotEmpty()) {
                        addHeader(DEVICE_TOKEN, fcmToken)
                    }

                    val localToken = dbClient.getLocalToken()
                    if (localToken.isNotEmpty()) {
                        addHeader(TOKEN, localToken)
                    }
                }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun Request.Builder.addHeader(
            type: HeaderType,
            dynamicValue: String = ""
    ) {
        // The header value is the fixed prefix followed by the runtime value. TOKEN with "abc"
        // gives "Authorization: Token abc", while LANGUAGE has an empty prefix and sends the
        // language on its own.
        addHeader(type.key, type.value + dynamicValue)
    }

    private enum class HeaderType(
            val key: String,
            val value: String
    ) {
        LANGUAGE("Accept-Language", ""), // en, de etc.
        PLATFORM("device-platform", "Android"),
        CONTENT_TYPE("Content-Type", "application/json"),
        CHARSET("Charset", "UTF-8"),
        U_BID_VERSION("uBid-Version", ""),

        DEVICE_TOKEN("device-token", ""),
        DEVICE_DESCRIPTION("device-description", "${Build.MODEL} OS version ${Build.VERSION.RELEASE}"),
        TOKEN("Authorization", "Token ")
    }

}
