/*
 * Supplies the AppUtilPreferences that AppUtilModule.providesAppUtilPreferences creates from the
 * Application, reading the Application provider only when get() is called. The static
 * providesAppUtilPreferences lets a caller skip the provider and pass an Application directly,
 * with the same null check.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilPreferencesFactory implements Factory<AppUtilPreferences> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilPreferencesFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilPreferences get() {
    return providesAppUtilPreferences(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilPreferencesFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilPreferencesFactory(module, applicationProvider);
  }

  public static AppUtilPreferences providesAppUtilPreferences(AppUtilModule instance,
      Application application) {
    // Throws a NullPointerException with this message when the module returns null, so consumers
    // never receive a null preferences object.
    return Preconditions.checkNotNull(instance.providesAppUtilPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
