/*
 * Supplies a GameListAdapter through AdapterModule.providesHandsAdapter, which needs both an
 * AppUtilResources and an AppUtilMetrics. get() resolves the two providers, then hands both values
 * to the static helper. The helper calls the module and rejects null. Nothing is cached, so every
 * get() repeats both provider lookups and the module call.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.gameList.GameListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesHandsAdapterFactory
    implements Factory<GameListAdapter> {
  private final AdapterModule module;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  /**
   * Its get() runs after the resources provider's get() on each request, because Java evaluates
   * arguments left to right.
   */
  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public AdapterModule_ProvidesHandsAdapterFactory(
      AdapterModule module,
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  /**
   * If the resources provider throws, the metrics provider is never asked and the module is not
   * called.
   */
  @Override
  public GameListAdapter get() {
    return providesHandsAdapter(
        module, appUtilResourcesProvider.get(), appUtilMetricsProvider.get());
  }

  public static AdapterModule_ProvidesHandsAdapterFactory create(
      AdapterModule module,
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    return new AdapterModule_ProvidesHandsAdapterFactory(
        module, appUtilResourcesProvider, appUtilMetricsProvider);
  }

  /**
   * The parameters appear in the same order as the module method's, resources first and metrics
   * second. A null GameListAdapter from the module fails here with a NullPointerException and the
   * message below.
   */
  public static GameListAdapter providesHandsAdapter(
      AdapterModule instance, AppUtilResources appUtilResources, AppUtilMetrics appUtilMetrics) {
    return Preconditions.checkNotNull(
        instance.providesHandsAdapter(appUtilResources, appUtilMetrics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
