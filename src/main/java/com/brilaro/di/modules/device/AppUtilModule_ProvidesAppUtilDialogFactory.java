/*
 * Yields an AppUtilDialog by resolving the Application provider inside get() and delegating to
 * AppUtilModule.providesAppUtilDialog through the static helper. Construction via create or the
 * constructor only records the module and provider, so the Application does not need to be
 * available yet.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilDialogFactory implements Factory<AppUtilDialog> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilModule_ProvidesAppUtilDialogFactory(AppUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUtilDialog get() {
    return providesAppUtilDialog(module, applicationProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilDialogFactory create(AppUtilModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilModule_ProvidesAppUtilDialogFactory(module, applicationProvider);
  }

  public static AppUtilDialog providesAppUtilDialog(AppUtilModule instance,
      Application application) {
    // The module's result must be non-null; otherwise checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesAppUtilDialog(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
