/*
 * Dagger module that creates the device utility objects, most of them from the Application alone.
 * A few are composed from other utilities: info combines the preferences, data and encryption
 * utilities, metrics uses resources, and storage uses info, which Dagger resolves first. None is
 * scoped, so each injection point receives fresh instances.
 */
package com.brilaro.di.modules.device

import android.app.Application

import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.device.util.appUtils.AppUtilDialog
import com.brilaro.device.util.appUtils.AppUtilEncrypt
import com.brilaro.device.util.appUtils.AppUtilImage
import com.brilaro.device.util.appUtils.AppUtilInfo
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilPhone
import com.brilaro.device.util.appUtils.AppUtilPreferences
import com.brilaro.device.util.appUtils.AppUtilRandom
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.device.util.appUtils.AppUtilStorage
import com.brilaro.device.util.appUtils.AppUtilUi

import dagger.Module
import dagger.Provides

@Module
class AppUtilModule {

    @Provides
    fun providesAppUtilData(application: Application): AppUtilData =
            AppUtilData(application)

    @Provides
    fun providesAppUtilDate(application: Application): AppUtilDate =
            AppUtilDate(application)

    @Provides
    fun providesAppUtilDialog(application: Application): AppUtilDialog =
            AppUtilDialog(application)

    /**
     * The encryption and random utilities take no constructor arguments, so they carry no Android
     * context.
     */
    @Provides
    fun providesAppUtilEncrypt(): AppUtilEncrypt =
            AppUtilEncrypt()

    @Provides
    fun providesAppUtilImage(application: Application): AppUtilImage =
            AppUtilImage(application)

    /**
     * Dagger builds new preferences, data and encryption utilities first and passes them here. The
     * arguments are positional, so their order must match AppUtilInfo's constructor.
     */
    @Provides
    fun providesAppUtilInfo(
        application: Application,
        appUtilPreferences: AppUtilPreferences,
        appUtilData: AppUtilData,
        appUtilEncrypt: AppUtilEncrypt
    ): AppUtilInfo =
            AppUtilInfo(
                application,
                appUtilPreferences,
                appUtilData,
                appUtilEncrypt
            )

    /**
     * Receives a freshly built resources utility alongside the application.
     */
    @Provides
    fun providesAppUtilMetrics(
        application: Application,
        appUtilResources: AppUtilResources
    ): AppUtilMetrics =
            AppUtilMetrics(
                application,
                appUtilResources
            )

    @Provides
    fun providesAppUtilPhone(application: Application): AppUtilPhone =
            AppUtilPhone(application)

    @Provides
    fun providesAppUtilPreferences(application: Application): AppUtilPreferences =
            AppUtilPreferences(application)

    @Provides
    fun providesAppUtilRandom(): AppUtilRandom =
            AppUtilRandom()

    @Provides
    fun providesAppUtilResource(application: Application): AppUtilResources =
            AppUtilResources(application)

    /**
     * Because it needs an AppUtilInfo, building storage also builds a fresh info utility with its
     * own preferences, data and encryption utilities.
     */
    @Provides
    fun providesAppUtilStorage(
        appUtilInfo: AppUtilInfo,
        application: Application
    ): AppUtilStorage =
            AppUtilStorage(appUtilInfo, application)

    @Provides
    fun providesAppUtilUi(application: Application): AppUtilUi =
            AppUtilUi(application)

}
