/*
 * Provides the analytics helper, built from the application and the database client. It is
 * unscoped, so each injection creates a new helper.
 */
package com.brilaro.di.modules.device

import android.app.Application

import com.brilaro.data.local.DbClient
import com.brilaro.device.analytics.AnalyticsHelper

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun providesAnalyticsHelper(
        application: Application,
        dbClient: DbClient
    ): AnalyticsHelper =
            AnalyticsHelper(
                application = application,
                dbClient = dbClient
            )
}
