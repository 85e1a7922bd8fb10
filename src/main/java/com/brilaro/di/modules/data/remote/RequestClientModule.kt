/*
 * Assembles the RequestClient from the Retrofit API interface, the network mapper, the device-info
 * and date utilities, and the analytics helper. Dagger resolves all of these from other modules.
 */
package com.brilaro.di.modules.data.remote

import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.data.remote.retrofit.RequestsApi
import com.brilaro.data.remote.retrofit.model.RetrofitMapper
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.device.util.appUtils.AppUtilInfo

import dagger.Module
import dagger.Provides

@Module
class RequestClientModule {

    /**
     * Unscoped, so each injection builds a new RequestClient, though the mapper it receives is the
     * shared singleton.
     */
    @Provides
    fun providesUbidClient(
        api: RequestsApi,
        appUtilInfo: AppUtilInfo,
        mapper: RetrofitMapper,
        date: AppUtilDate,
        analyticsHelper: AnalyticsHelper
    ): RequestClient =
        RequestClient(
            api = api,
            mapper = mapper,
            appUtilInfo = appUtilInfo,
            appUtilDate = date,
            analyticsHelper = analyticsHelper
        )

}
