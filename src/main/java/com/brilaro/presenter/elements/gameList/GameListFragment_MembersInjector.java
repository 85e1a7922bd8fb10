/*
 * Fills the five injectable fields of a GameListFragment after the fragment has been created.
 * injectMembers asks each provider for a value and writes it straight into the fragment's
 * presenter, gameAdapter, appUtilMetrics, appUtilUi and appUtilResources fields through the static
 * inject methods. Because the fields are assigned directly from this class, none of them can be
 * private. Nothing here runs again later on its own, so the fragment must be injected before it
 * first uses any of these fields.
 */
package com.brilaro.presenter.elements.gameList;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameListFragment_MembersInjector implements MembersInjector<GameListFragment> {
  private final Provider<GameListContract.IPresenter> presenterProvider;

  private final Provider<GameListAdapter> gameAdapterProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public GameListFragment_MembersInjector(Provider<GameListContract.IPresenter> presenterProvider,
      Provider<GameListAdapter> gameAdapterProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.gameAdapterProvider = gameAdapterProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<GameListFragment> create(
      Provider<GameListContract.IPresenter> presenterProvider,
      Provider<GameListAdapter> gameAdapterProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new GameListFragment_MembersInjector(presenterProvider, gameAdapterProvider, appUtilMetricsProvider, appUtilUiProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(GameListFragment instance) {
    // Fields are set one after another in this fixed order, with one provider call each. If a
    // provider throws, the fields after it stay unset while the earlier ones keep their new
    // values.
    injectPresenter(instance, presenterProvider.get());
    injectGameAdapter(instance, gameAdapterProvider.get());
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * Each static setter can also be called on its own to assign a single field without a provider.
   * No check is made, so a null argument is written to the field as is.
   */
  public static void injectPresenter(GameListFragment instance,
      GameListContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGameAdapter(GameListFragment instance, GameListAdapter gameAdapter) {
    instance.gameAdapter = gameAdapter;
  }

  public static void injectAppUtilMetrics(GameListFragment instance,
      AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }

  public static void injectAppUtilUi(GameListFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectAppUtilResources(GameListFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
