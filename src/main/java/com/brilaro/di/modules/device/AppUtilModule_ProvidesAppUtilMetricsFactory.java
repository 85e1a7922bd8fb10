/*
 * Supplies an AppUtilMetrics made by AppUtilModule.providesAppUtilMetrics from the Application and
 * an AppUtilResources. Both inputs come from providers read at each get() call, the Application
 * first and then the resources. The static helper refuses a null result from the module.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvidesAppUtilMetricsFactory implements Factory<AppUtilMetrics> {
  private final AppUtilModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved lazily in get(), so the AppUtilResources is obtained only when a metrics object is
   * actually requested.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AppUtilModule_ProvidesAppUtilMetricsFactory(AppUtilModule module,
      Provider<Application> applicationProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public AppUtilMetrics get() {
    return providesAppUtilMetrics(module, applicationProvider.get(), appUtilResourcesProvider.get());
  }

  public static AppUtilModule_ProvidesAppUtilMetricsFactory create(AppUtilModule module,
      Provider<Application> applicationProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AppUtilModule_ProvidesAppUtilMetricsFactory(module, applicationProvider, appUtilResourcesProvider);
  }

  public static AppUtilMetrics providesAppUtilMetrics(AppUtilModule instance,
      Application application, AppUtilResources appUtilResources) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAppUtilMetrics(application, appUtilResources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
