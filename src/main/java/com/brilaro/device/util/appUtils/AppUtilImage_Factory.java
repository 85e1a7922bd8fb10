/*
 * Creates AppUtilImage objects from the Application, resolving the stored provider on each get
 * call. get and newInstance call the constructor separately, so a constructor change must be made
 * in both.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilImage_Factory implements Factory<AppUtilImage> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilImage_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilImage get() {
    // Every call yields a distinct helper.
    return new AppUtilImage(mApplicationProvider.get());
  }

  public static AppUtilImage_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilImage_Factory(mApplicationProvider);
  }

  public static AppUtilImage newInstance(Application mApplication) {
    return new AppUtilImage(mApplication);
  }
}
