/*
 * Builds the OkHttp client for network calls. The injected header interceptor runs on each
 * request, and both timeouts are raised. The method is unscoped, so each injection gets a new
 * client.
 */
package com.brilaro.di.modules.data.remote

import com.brilaro.data.remote.http.HeaderInterceptorRetrofit

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class HttpClientModule {

    /******************* Ubid *******************/

    companion object {
        /**
         * Values are read as seconds below. 240 means a four-minute wait before connecting or
         * reading gives up.
         */
        private val CONNECT_TIMEOUT: Long = 240
        private val READ_TIMEOUT: Long = 240
    }

    @Provides
    fun providesHttpClientUbid(
        headerInterceptor: HeaderInterceptorRetrofit,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        builder.addInterceptor(headerInterceptor)

        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

        return builder.build()
    }

}
