/*
 * Supplies an AppUtilImage built by AppUtilModule.providesAppUtilImage from the Application, which
 * is fetched from its provider again on every get() call. The factory keeps no instance of its
 * own, so each get() runs the module method once more.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilImageFactory implements Factory<AppUtilImage> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilImageFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilImage get() {
    return providesAppUtilImage(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilImageFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilImageFactory(module, applicationProvider);
  }

  public static AppUtilImage providesAppUtilImage(AppUtilModule instance, Application application) {
    // A null from the module fails fast here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAppUtilImage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
