/*
 * Exposes the Application given to its constructor so other modules can inject it.
 */
package com.brilaro.di.modules.device

import android.app.Application

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val mApplication: Application) {

    @Provides
    fun providesApplication(): Application =
            mApplication
}
