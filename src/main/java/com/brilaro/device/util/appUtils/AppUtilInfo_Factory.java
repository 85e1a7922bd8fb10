/*
 * Assembles AppUtilInfo from the Application plus three helpers, AppUtilPreferences, AppUtilData
 * and AppUtilEncrypt. The four providers are stored unresolved; get resolves them in declaration
 * order and passes them positionally to the constructor, which newInstance also calls directly.
 * AppUtilStorage_Factory takes an AppUtilInfo provider, so this object sits between those helpers
 * and storage.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilInfo_Factory implements Factory<AppUtilInfo> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<AppUtilPreferences> mAppUtilPreferencesProvider;

  private final Provider<AppUtilData> mAppUtilDataProvider;

  private final Provider<AppUtilEncrypt> mAppUtilEncryptProvider;

  /**
   * Only stores the four providers; none is resolved or checked here.
   */
  public AppUtilInfo_Factory(Provider<Application> mApplicationProvider,
      Provider<AppUtilPreferences> mAppUtilPreferencesProvider,
      Provider<AppUtilData> mAppUtilDataProvider,
      Provider<AppUtilEncrypt> mAppUtilEncryptProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mAppUtilPreferencesProvider = mAppUtilPreferencesProvider;
    this.mAppUtilDataProvider = mAppUtilDataProvider;
    this.mAppUtilEncryptProvider = mAppUtilEncryptProvider;
  }

  @Override
  public AppUtilInfo get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never queried
    // and no AppUtilInfo is built.
    return new AppUtilInfo(mApplicationProvider.get(), mAppUtilPreferencesProvider.get(), mAppUtilDataProvider.get(), mAppUtilEncryptProvider.get());
  }

  public static AppUtilInfo_Factory create(Provider<Application> mApplicationProvider,
      Provider<AppUtilPreferences> mAppUtilPreferencesProvider,
      Provider<AppUtilData> mAppUtilDataProvider,
      Provider<AppUtilEncrypt> mAppUtilEncryptProvider) {
    return new AppUtilInfo_Factory(mApplicationProvider, mAppUtilPreferencesProvider, mAppUtilDataProvider, mAppUtilEncryptProvider);
  }

  /**
   * Parameter order must match the AppUtilInfo constructor and the order used in get.
   */
  public static AppUtilInfo newInstance(Application mApplication,
      AppUtilPreferences mAppUtilPreferences, AppUtilData mAppUtilData,
      AppUtilEncrypt mAppUtilEncrypt) {
    return new AppUtilInfo(mApplication, mAppUtilPreferences, mAppUtilData, mAppUtilEncrypt);
  }
}
