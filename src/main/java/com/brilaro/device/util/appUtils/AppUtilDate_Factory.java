/*
 * Supplies AppUtilDate objects, passing the Application from the stored provider to the
 * constructor; get and newInstance both call the constructor directly, so every call yields a new
 * object.
 */
package com.brilaro.device.util.appUtils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilDate_Factory implements Factory<AppUtilDate> {
  /**
   * Typed as Application despite its name, so only the application object can be supplied.
   */
  private final Provider<Application> contextProvider;

  public AppUtilDate_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtilDate get() {
    return new AppUtilDate(contextProvider.get());
  }

  public static AppUtilDate_Factory create(Provider<Application> contextProvider) {
    return new AppUtilDate_Factory(contextProvider);
  }

  public static AppUtilDate newInstance(Application context) {
    return new AppUtilDate(context);
  }
}
