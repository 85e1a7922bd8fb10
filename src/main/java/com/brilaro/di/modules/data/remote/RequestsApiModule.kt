package com.brilaro.di.modules.data.remote

import com.brilaro.data.remote.retrofit.RequestsApi

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RequestsApiModule {

    @Provides
    fun providesRequestApiUbid(
        jsonConverterFactory: GsonConverterFactory,
        httpClient: OkHttpClient
    ): RequestsApi =
            Retrofit.Builder()
                    .baseUrl("http://203.0.113.10/api/v3/")
                    .addConverterFactory(jsonConverterFactory)
                    .client(httpClient)
                    .build()
                    .create(RequestsApi::class.java)

}
