/*
 * Supplies an AppUtilStorage built by AppUtilModule.providesAppUtilStorage from an AppUtilInfo and
 * the Application. Both come from providers resolved in get(), AppUtilInfo first, so a storage
 * request also triggers whatever work the AppUtilInfo provider does to produce its value. The
 * static helper keeps that argument order and refuses a null result.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilInfo;
import com.brilaro.device.util.appUtils.AppUtilStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilStorageFactory implements Factory<AppUtilStorage> {
  private final AppUtilModule module;

  /**
   * Declared before the Application provider, matching the module method's parameter order of info
   * then application.
   */
  private final Provider<AppUtilInfo> appUtilInfoProvider;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilStorageFactory(AppUtilModule module,
      Provider<AppUtilInfo> appUtilInfoProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.appUtilInfoProvider = appUtilInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilStorage get() {
    return providesAppUtilStorage(module, appUtilInfoProvider.get(), applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilStorageFactory create(AppUtilModule module,
      Provider<AppUtilInfo> appUtilInfoProvider, Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilStorageFactory(module, appUtilInfoProvider, applicationProvider);
  }

  public static AppUtilStorage providesAppUtilStorage(AppUtilModule instance,
      AppUtilInfo appUtilInfo, Application application) {
    return Preconditions.checkNotNull(instance.providesAppUtilStorage(appUtilInfo, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
