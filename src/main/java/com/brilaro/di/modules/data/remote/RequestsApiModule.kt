/*
 * Builds the Retrofit implementation of RequestsApi. Calls resolve against the server root URL,
 * travel through the injected OkHttp client and are decoded by the injected Gson converter.
 */
package com.brilaro.di.modules.data.remote

import com.brilaro.data.remote.retrofit.RequestsApi
import com.brilaro.data.remote.retrofit.URLs

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RequestsApiModule {

    /**
     * Retrofit's baseUrl throws if a root URL with a path lacks a trailing slash.
     */
    @Provides
    fun providesRequestApiUbid(
        jsonConverterFactory: GsonConverterFactory,
        httpClient: OkHttpClient
    ): RequestsApi =
            Retrofit.Builder()
                    .baseUrl(URLs.U_BID_SERVER_ROOT)
                    .addConverterFactory(jsonConverterFactory)
                    .client(httpClient)
                    .build()
                    .create(RequestsApi::class.java)

}
