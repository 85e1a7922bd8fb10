/*
 * Sets the presenter, count spinner adapter and UI utility fields of an IRPlayerDetailsFragment
 * from Dagger providers. injectMembers pulls one value from each provider and assigns it through
 * the matching static inject method, so all three fields are set after one successful call. The
 * fields are written directly, so they must be reachable from this package rather than private.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails;

import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRPlayerDetailsFragment_MembersInjector implements MembersInjector<IRPlayerDetailsFragment> {
  private final Provider<IRPlayerDetailsContract.IPresenter> presenterProvider;

  /**
   * Supplies the CountAdapter that ends up in the fragment's spinnerAdapter field.
   */
  private final Provider<CountAdapter> spinnerAdapterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  public IRPlayerDetailsFragment_MembersInjector(
      Provider<IRPlayerDetailsContract.IPresenter> presenterProvider,
      Provider<CountAdapter> spinnerAdapterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    this.presenterProvider = presenterProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<IRPlayerDetailsFragment> create(
      Provider<IRPlayerDetailsContract.IPresenter> presenterProvider,
      Provider<CountAdapter> spinnerAdapterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    return new IRPlayerDetailsFragment_MembersInjector(presenterProvider, spinnerAdapterProvider, appUtilUiProvider);
  }

  @Override
  public void injectMembers(IRPlayerDetailsFragment instance) {
    // Fields are filled in presenter, adapter, utility order, and an exception from any provider's
    // get stops the remaining assignments, leaving the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  public static void injectPresenter(IRPlayerDetailsFragment instance,
      IRPlayerDetailsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpinnerAdapter(IRPlayerDetailsFragment instance,
      CountAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }

  public static void injectAppUtilUi(IRPlayerDetailsFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
