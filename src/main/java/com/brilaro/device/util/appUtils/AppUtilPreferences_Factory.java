/*
 * Creates AppUtilPreferences objects from the Application, resolving the stored provider on each
 * get call. AppUtilInfo_Factory takes an AppUtilPreferences provider, so this helper feeds
 * AppUtilInfo construction.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilPreferences_Factory implements Factory<AppUtilPreferences> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilPreferences_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilPreferences get() {
    // A new preferences helper is built per call; sharing one across consumers depends on the
    // provider wiring.
    return new AppUtilPreferences(mApplicationProvider.get());
  }

  public static AppUtilPreferences_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilPreferences_Factory(mApplicationProvider);
  }

  public static AppUtilPreferences newInstance(Application mApplication) {
    return new AppUtilPreferences(mApplication);
  }
}
