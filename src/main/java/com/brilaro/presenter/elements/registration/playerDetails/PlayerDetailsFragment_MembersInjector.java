/*
 * Fills three fields of a PlayerDetailsFragment: its PlayerDetailsContract.IPresenter, a
 * CountAdapter kept in spinnerAdapter, and an AppUtilUi. injectMembers asks each stored provider
 * for one value and passes it to the matching static inject method, which writes the field
 * directly.
 */
package com.brilaro.presenter.elements.registration.playerDetails;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDetailsFragment_MembersInjector implements MembersInjector<PlayerDetailsFragment> {
  private final Provider<PlayerDetailsContract.IPresenter> presenterProvider;

  /**
   * Supplies the CountAdapter that ends up in the fragment's spinnerAdapter field.
   */
  private final Provider<CountAdapter> spinnerAdapterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  public PlayerDetailsFragment_MembersInjector(
      Provider<PlayerDetailsContract.IPresenter> presenterProvider,
      Provider<CountAdapter> spinnerAdapterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    this.presenterProvider = presenterProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<PlayerDetailsFragment> create(
      Provider<PlayerDetailsContract.IPresenter> presenterProvider,
      Provider<CountAdapter> spinnerAdapterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    return new PlayerDetailsFragment_MembersInjector(presenterProvider, spinnerAdapterProvider, appUtilUiProvider);
  }

  @Override
  public void injectMembers(PlayerDetailsFragment instance) {
    // Runs presenter, spinnerAdapter, then appUtilUi; if one get throws, the fields after it keep
    // their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  public static void injectPresenter(PlayerDetailsFragment instance,
      PlayerDetailsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the given adapter straight into the field, replacing any earlier one; it can be called
   * on its own.
   */
  public static void injectSpinnerAdapter(PlayerDetailsFragment instance,
      CountAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }

  public static void injectAppUtilUi(PlayerDetailsFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
