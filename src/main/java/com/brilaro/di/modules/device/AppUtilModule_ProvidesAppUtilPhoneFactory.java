/*
 * Hands out an AppUtilPhone by reading the Application from its provider in get() and passing it
 * to AppUtilModule.providesAppUtilPhone through the static helper. Each get() repeats the module
 * call, since nothing beyond the module and provider is stored between calls.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilPhone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilPhoneFactory implements Factory<AppUtilPhone> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilPhoneFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilPhone get() {
    return providesAppUtilPhone(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilPhoneFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilPhoneFactory(module, applicationProvider);
  }

  public static AppUtilPhone providesAppUtilPhone(AppUtilModule instance, Application application) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppUtilPhone(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
