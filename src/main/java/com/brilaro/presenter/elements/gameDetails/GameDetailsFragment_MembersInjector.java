/*
 * Gives a GameDetailsFragment its presenter, bid-table adapter and metrics utility through direct
 * field writes. The three providers are captured at construction. Each injectMembers call reads
 * them in the order presenter, adapter, metrics and sends each value to its static setter. The
 * setters can also be used alone to replace one dependency without going through a provider.
 */
package com.brilaro.presenter.elements.gameDetails;

import com.brilaro.device.util.appUtils.AppUtilMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDetailsFragment_MembersInjector implements MembersInjector<GameDetailsFragment> {
  private final Provider<GameDetailsContract.IPresenter> presenterProvider;

  /**
   * Typed to BidTableAdapter, so the fragment's adapter field gets that concrete class rather than
   * an interface.
   */
  private final Provider<BidTableAdapter> adapterProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public GameDetailsFragment_MembersInjector(
      Provider<GameDetailsContract.IPresenter> presenterProvider,
      Provider<BidTableAdapter> adapterProvider, Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  public static MembersInjector<GameDetailsFragment> create(
      Provider<GameDetailsContract.IPresenter> presenterProvider,
      Provider<BidTableAdapter> adapterProvider, Provider<AppUtilMetrics> appUtilMetricsProvider) {
    return new GameDetailsFragment_MembersInjector(presenterProvider, adapterProvider, appUtilMetricsProvider);
  }

  @Override
  public void injectMembers(GameDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Each call reads the adapter provider again, so a later injection can bring a different
    // adapter instance.
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
  }

  public static void injectPresenter(GameDetailsFragment instance,
      GameDetailsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GameDetailsFragment instance, BidTableAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilMetrics(GameDetailsFragment instance,
      AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }
}
