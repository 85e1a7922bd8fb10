/*
 * Builds AppUtilMetrics from the Application and an AppUtilResources helper, both drawn from
 * stored providers when get runs, application first. newInstance gives the same construction to
 * callers that already hold both objects.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilMetrics_Factory implements Factory<AppUtilMetrics> {
  private final Provider<Application> mApplicationProvider;

  /**
   * AppUtilResources_Factory builds this dependency from the Application alone, so metrics
   * indirectly rely on the application twice.
   */
  private final Provider<AppUtilResources> mAppUtilResourcesProvider;

  public AppUtilMetrics_Factory(Provider<Application> mApplicationProvider,
      Provider<AppUtilResources> mAppUtilResourcesProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mAppUtilResourcesProvider = mAppUtilResourcesProvider;
  }

  @Override
  public AppUtilMetrics get() {
    // A new metrics object, backed by whatever resources helper the provider returns, is created
    // on each call.
    return new AppUtilMetrics(mApplicationProvider.get(), mAppUtilResourcesProvider.get());
  }

  public static AppUtilMetrics_Factory create(Provider<Application> mApplicationProvider,
      Provider<AppUtilResources> mAppUtilResourcesProvider) {
    return new AppUtilMetrics_Factory(mApplicationProvider, mAppUtilResourcesProvider);
  }

  public static AppUtilMetrics newInstance(Application mApplication,
      AppUtilResources mAppUtilResources) {
    return new AppUtilMetrics(mApplication, mAppUtilResources);
  }
}
