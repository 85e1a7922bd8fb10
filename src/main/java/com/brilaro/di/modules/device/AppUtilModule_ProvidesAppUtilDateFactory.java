/*
 * Produces an AppUtilDate on each get() call. The Application is read from its provider only then,
 * and the module's providesAppUtilDate builds the value. The static providesAppUtilDate can also
 * be called directly with an Application already in hand.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilDateFactory implements Factory<AppUtilDate> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilDateFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilDate get() {
    return providesAppUtilDate(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilDateFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilDateFactory(module, applicationProvider);
  }

  public static AppUtilDate providesAppUtilDate(AppUtilModule instance, Application application) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAppUtilDate(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
