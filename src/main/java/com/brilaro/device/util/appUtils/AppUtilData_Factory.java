/*
 * Supplies AppUtilData objects, passing the Application from the stored provider to the
 * constructor; get and newInstance each call the constructor directly, so every call yields a new
 * object.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilData_Factory implements Factory<AppUtilData> {
  /**
   * Named for a context but typed as Application, so only the application object can be supplied.
   */
  private final Provider<Application> contextProvider;

  public AppUtilData_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtilData get() {
    return new AppUtilData(contextProvider.get());
  }

  public static AppUtilData_Factory create(Provider<Application> contextProvider) {
    return new AppUtilData_Factory(contextProvider);
  }

  public static AppUtilData newInstance(Application context) {
    return new AppUtilData(context);
  }
}
