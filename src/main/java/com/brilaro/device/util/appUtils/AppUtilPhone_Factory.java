/*
 * Creates AppUtilPhone objects from the Application, resolving the stored provider on each get
 * call; get and newInstance call the constructor separately, so both must change together.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilPhone_Factory implements Factory<AppUtilPhone> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilPhone_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilPhone get() {
    // Every call produces a separate phone helper.
    return new AppUtilPhone(mApplicationProvider.get());
  }

  public static AppUtilPhone_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilPhone_Factory(mApplicationProvider);
  }

  public static AppUtilPhone newInstance(Application mApplication) {
    return new AppUtilPhone(mApplication);
  }
}
