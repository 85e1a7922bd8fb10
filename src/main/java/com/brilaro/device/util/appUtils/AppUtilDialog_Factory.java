/*
 * Creates AppUtilDialog objects bound to the Application rather than to any activity, resolving
 * the stored provider on each get call. get and newInstance call the constructor separately, so
 * both need updating together.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilDialog_Factory implements Factory<AppUtilDialog> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilDialog_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilDialog get() {
    // A new dialog helper is built on every call.
    return new AppUtilDialog(mApplicationProvider.get());
  }

  public static AppUtilDialog_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilDialog_Factory(mApplicationProvider);
  }

  public static AppUtilDialog newInstance(Application mApplication) {
    return new AppUtilDialog(mApplication);
  }
}
