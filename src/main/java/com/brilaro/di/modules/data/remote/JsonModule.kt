/*
 * Supplies Retrofit's JSON converter, backed by a Gson instance with default settings and created
 * anew per injection.
 */
package com.brilaro.di.modules.data.remote

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import retrofit2.converter.gson.GsonConverterFactory

@Module
class JsonModule {

    @Provides
    fun providesGsonConverterFactory(): GsonConverterFactory =
            GsonConverterFactory.create(GsonBuilder().create())
}
