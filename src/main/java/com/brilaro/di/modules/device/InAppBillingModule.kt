/*
 * Supplies a billing client builder tied to the application context, with pending purchases
 * enabled. The rest of the setup and the build call are left to the caller.
 */
package com.brilaro.di.modules.device

import android.app.Application
import android.content.Context

import com.android.billingclient.api.BillingClient

import dagger.Module
import dagger.Provides

@Module
class InAppBillingModule {

    @Provides
    fun providesBuilderBillingClient(application: Application): BillingClient.Builder =
            BillingClient.newBuilder(application as Context)
                    .enablePendingPurchases()
}
