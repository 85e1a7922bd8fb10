/*
 * Builds AppUtilStorage from an AppUtilInfo and the Application. Unlike the other helper
 * factories, the AppUtilInfo provider comes first, and get resolves it before the application, so
 * constructing storage pulls in the whole AppUtilInfo chain of preferences, data and encrypt
 * helpers.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilStorage_Factory implements Factory<AppUtilStorage> {
  private final Provider<AppUtilInfo> mAppUtilInfoProvider;

  private final Provider<Application> mApplicationProvider;

  public AppUtilStorage_Factory(Provider<AppUtilInfo> mAppUtilInfoProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppUtilInfoProvider = mAppUtilInfoProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilStorage get() {
    // If resolving AppUtilInfo throws, the Application provider is never queried and no storage
    // object is built.
    return new AppUtilStorage(mAppUtilInfoProvider.get(), mApplicationProvider.get());
  }

  public static AppUtilStorage_Factory create(Provider<AppUtilInfo> mAppUtilInfoProvider,
      Provider<Application> mApplicationProvider) {
    return new AppUtilStorage_Factory(mAppUtilInfoProvider, mApplicationProvider);
  }

  /**
   * Argument order, info then application, must match the AppUtilStorage constructor.
   */
  public static AppUtilStorage newInstance(AppUtilInfo mAppUtilInfo, Application mApplication) {
    return new AppUtilStorage(mAppUtilInfo, mApplication);
  }
}
