/*
 * Creates AppUtilPermission objects from the Application. Here get invokes the constructor itself
 * instead of going through newInstance, so both paths build the object the same way and both must
 * change if the constructor does.
 */
package com.brilaro.device.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtilPermission_Factory implements Factory<AppUtilPermission> {
  private final Provider<Application> mApplicationProvider;

  public AppUtilPermission_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUtilPermission get() {
    // A new object is built on each call from the Application the provider returns.
    return new AppUtilPermission(mApplicationProvider.get());
  }

  public static AppUtilPermission_Factory create(Provider<Application> mApplicationProvider) {
    return new AppUtilPermission_Factory(mApplicationProvider);
  }

  public static AppUtilPermission newInstance(Application mApplication) {
    return new AppUtilPermission(mApplication);
  }
}
