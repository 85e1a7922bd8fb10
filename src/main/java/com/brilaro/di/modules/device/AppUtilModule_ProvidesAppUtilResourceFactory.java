/*
 * Supplies an AppUtilResources, produced by AppUtilModule.providesAppUtilResource from the
 * Application that its provider yields at each get() call. Only the module and provider are
 * stored, so creating the factory touches neither the Application nor the module method.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilResourceFactory implements Factory<AppUtilResources> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilResourceFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilResources get() {
    return providesAppUtilResource(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilResourceFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilResourceFactory(module, applicationProvider);
  }

  public static AppUtilResources providesAppUtilResource(AppUtilModule instance,
      Application application) {
    // The module must not return null; checkNotNull throws a NullPointerException with this
    // message if it does.
    return Preconditions.checkNotNull(instance.providesAppUtilResource(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
