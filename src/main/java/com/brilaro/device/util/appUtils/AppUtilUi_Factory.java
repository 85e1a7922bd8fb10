/*
 * Creates AppUtilUi objects from the Application, resolving the stored provider on each get call;
 * get and newInstance call the constructor separately, so both must change together.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilUi_Factory implements Factory<AppUtilUi> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilUi_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilUi get() {
    // A new UI helper is built on every call.
    return new AppUtilUi(mApplicationProvider.get());
  }

  public static AppUtilUi_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilUi_Factory(mApplicationProvider);
  }

  public static AppUtilUi newInstance(Application mApplication) {
    return new AppUtilUi(mApplication);
  }
}
