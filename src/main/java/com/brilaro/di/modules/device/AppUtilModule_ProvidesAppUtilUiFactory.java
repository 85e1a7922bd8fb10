/*
 * Supplies an AppUtilUi from AppUtilModule.providesAppUtilUi, passing it the Application read from
 * its provider inside get(). Creating the factory stores only the module and provider. The module
 * method runs once per get() call, with no caching at this level.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilUiFactory implements Factory<AppUtilUi> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilUiFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilUi get() {
    return providesAppUtilUi(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilUiFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilUiFactory(module, applicationProvider);
  }

  public static AppUtilUi providesAppUtilUi(AppUtilModule instance, Application application) {
    // checkNotNull makes a null module result fail at once with this message.
    return Preconditions.checkNotNull(instance.providesAppUtilUi(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
