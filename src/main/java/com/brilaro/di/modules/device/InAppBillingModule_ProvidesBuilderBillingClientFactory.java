/*
 * Supplies a BillingClient.Builder from the billing library, obtained from
 * InAppBillingModule.providesBuilderBillingClient with the Application read from its provider at
 * each get() call. The factory returns the builder rather than a built client, so configuring it
 * and calling build() falls to whoever injects it.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppBillingModule_ProvidesBuilderBillingClientFactory implements Factory<BillingClient.Builder> {
  private final InAppBillingModule module;

  private final Provider<Application> applicationProvider;

  public InAppBillingModule_ProvidesBuilderBillingClientFactory(InAppBillingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingClient.Builder get() {
    return providesBuilderBillingClient(module, applicationProvider.get());
  }

  public static InAppBillingModule_ProvidesBuilderBillingClientFactory create(
      InAppBillingModule module, Provider<Application> applicationProvider) {
    return new InAppBillingModule_ProvidesBuilderBillingClientFactory(module, applicationProvider);
  }

  public static BillingClient.Builder providesBuilderBillingClient(InAppBillingModule instance,
      Application application) {
    // A null builder from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesBuilderBillingClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
