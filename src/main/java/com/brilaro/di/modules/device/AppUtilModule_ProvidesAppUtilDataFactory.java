/*
 * Supplies an AppUtilData by taking the Application from its provider at each get() call and
 * passing it to AppUtilModule.providesAppUtilData. No result is cached here, so every get()
 * invokes the module method again.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilDataFactory implements Factory<AppUtilData> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilDataFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilData get() {
    return providesAppUtilData(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilDataFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilDataFactory(module, applicationProvider);
  }

  public static AppUtilData providesAppUtilData(AppUtilModule instance, Application application) {
    // A null return from the module fails here with a NullPointerException carrying this message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.providesAppUtilData(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
