/*
 * Supplies the OkHttp interceptors: a header interceptor built from the database client, and a
 * logging interceptor. Both are unscoped, so each injection creates new instances.
 */
package com.brilaro.di.modules.data.remote

import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.http.HeaderInterceptorRetrofit

import dagger.Module
import dagger.Provides

import okhttp3.logging.HttpLoggingInterceptor

@Module
class InterceptorModule {

    /************** Header *************/

    @Provides
    fun providesHeaderInterceptorRetrofitUbid(
        dbClient: DbClient
    ): HeaderInterceptorRetrofit =
            HeaderInterceptorRetrofit(dbClient = dbClient)

    /************** Logger *************/

    @Provides
    internal fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, their headers and their full bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

}
