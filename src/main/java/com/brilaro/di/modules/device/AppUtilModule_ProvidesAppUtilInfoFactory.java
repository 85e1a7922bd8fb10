/*
 * Builds an AppUtilInfo from four inputs: the Application, an AppUtilPreferences, an AppUtilData
 * and an AppUtilEncrypt. Each input is held as a provider and resolved only when get() runs. get()
 * passes them in that order to the static providesAppUtilInfo, which calls
 * AppUtilModule.providesAppUtilInfo and rejects a null result. Any work those providers do to
 * produce their values therefore happens as part of each get().
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.device.util.appUtils.AppUtilEncrypt;
import com.brilaro.device.util.appUtils.AppUtilInfo;
import com.brilaro.device.util.appUtils.AppUtilPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilInfoFactory implements Factory<AppUtilInfo> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This provider and the two below are resolved on every get() call. Their get() methods may each
   * build a new object, so one AppUtilInfo request can trigger several constructions.
   */
  private final Provider<AppUtilPreferences> appUtilPreferencesProvider;

  private final Provider<AppUtilData> appUtilDataProvider;

  private final Provider<AppUtilEncrypt> appUtilEncryptProvider;

  public AppUtilModule_ProvidesAppUtilInfoFactory(AppUtilModule module,
      Provider<Application> applicationProvider,
      Provider<AppUtilPreferences> appUtilPreferencesProvider,
      Provider<AppUtilData> appUtilDataProvider,
      Provider<AppUtilEncrypt> appUtilEncryptProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appUtilPreferencesProvider = appUtilPreferencesProvider;
    this.appUtilDataProvider = appUtilDataProvider;
    this.appUtilEncryptProvider = appUtilEncryptProvider;
  }

  @Override
  public AppUtilInfo get() {
    // Arguments evaluate left to right, so the providers are called in the order application,
    // preferences, data, encrypt. If one of them throws, the later ones never run and no
    // AppUtilInfo is built.
    return providesAppUtilInfo(module, applicationProvider.get(), appUtilPreferencesProvider.get(), appUtilDataProvider.get(), appUtilEncryptProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilInfoFactory create(AppUtilModule module,
      Provider<Application> applicationProvider,
      Provider<AppUtilPreferences> appUtilPreferencesProvider,
      Provider<AppUtilData> appUtilDataProvider,
      Provider<AppUtilEncrypt> appUtilEncryptProvider) {
    return new AppUtilModule_ProvidesAppUtilInfoFactory(module, applicationProvider, appUtilPreferencesProvider, appUtilDataProvider, appUtilEncryptProvider);
  }

  public static AppUtilInfo providesAppUtilInfo(AppUtilModule instance, Application application,
      AppUtilPreferences appUtilPreferences, AppUtilData appUtilData,
      AppUtilEncrypt appUtilEncrypt) {
    return Preconditions.checkNotNull(instance.providesAppUtilInfo(application, appUtilPreferences, appUtilData, appUtilEncrypt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
