/*
 * Builds GameListAdapter instances for Dagger. The factory holds two providers, and each get()
 * call takes a new AppUtilResources and AppUtilMetrics from them and passes both to the adapter's
 * constructor through newInstance. The factory keeps no adapter of its own, so every get()
 * constructs a separate one.
 */
package com.brilaro.presenter.elements.gameList;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameListAdapter_Factory implements Factory<GameListAdapter> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public GameListAdapter_Factory(Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  @Override
  public GameListAdapter get() {
    // Dependencies are read in constructor-argument order, resources before metrics, and each read
    // is a fresh provider call.
    return newInstance(appUtilResourcesProvider.get(), appUtilMetricsProvider.get());
  }

  public static GameListAdapter_Factory create(
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    return new GameListAdapter_Factory(appUtilResourcesProvider, appUtilMetricsProvider);
  }

  public static GameListAdapter newInstance(AppUtilResources appUtilResources,
      AppUtilMetrics appUtilMetrics) {
    return new GameListAdapter(appUtilResources, appUtilMetrics);
  }
}
