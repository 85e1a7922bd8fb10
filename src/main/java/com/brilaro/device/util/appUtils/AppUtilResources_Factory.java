/*
 * Creates AppUtilResources objects from the Application, resolving the stored provider on each get
 * call. AppUtilMetrics_Factory takes an AppUtilResources provider, so this helper feeds metrics
 * construction.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilResources_Factory implements Factory<AppUtilResources> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilResources_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilResources get() {
    // Every call constructs a separate resources helper.
    return new AppUtilResources(mApplicationProvider.get());
  }

  public static AppUtilResources_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilResources_Factory(mApplicationProvider);
  }

  public static AppUtilResources newInstance(Application mApplication) {
    return new AppUtilResources(mApplication);
  }
}
