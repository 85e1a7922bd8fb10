/*
 * Dagger module that provides the LayoutInflater and NotificationManager system services, each
 * looked up from the injected Application every time it is provided, since neither method is
 * scoped.
 */
package com.brilaro.di.modules.device

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater

import dagger.Module
import dagger.Provides

@Module
class SystemServiceModule {

    @Provides
    fun provides(application: Application): LayoutInflater =
            application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @Provides
    fun providesNotificationManager(application: Application): NotificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
