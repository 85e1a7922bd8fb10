/*
 * Wires an IRResidenceFragment with its presenter, a continent adapter and a country adapter taken
 * from Dagger providers. injectMembers reads each provider once and passes the value to a static
 * inject method that assigns the fragment field directly. The continent adapter lands in the field
 * named adapter and the country adapter in spinnerAdapter, so the field names do not mirror the
 * types.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRResidence;

import com.brilaro.presenter.elements.registration.residence.ContinentAdapter;
import com.brilaro.presenter.elements.registration.residence.CountryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRResidenceFragment_MembersInjector implements MembersInjector<IRResidenceFragment> {
  private final Provider<IRResidenceContract.IPresenter> presenterProvider;

  private final Provider<ContinentAdapter> adapterProvider;

  private final Provider<CountryAdapter> spinnerAdapterProvider;

  public IRResidenceFragment_MembersInjector(Provider<IRResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider,
      Provider<CountryAdapter> spinnerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
  }

  public static MembersInjector<IRResidenceFragment> create(
      Provider<IRResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider,
      Provider<CountryAdapter> spinnerAdapterProvider) {
    return new IRResidenceFragment_MembersInjector(presenterProvider, adapterProvider, spinnerAdapterProvider);
  }

  @Override
  public void injectMembers(IRResidenceFragment instance) {
    // Assignment order is presenter, continent adapter, country adapter, and if one provider
    // throws, the fields after it keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
  }

  public static void injectPresenter(IRResidenceFragment instance,
      IRResidenceContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites the field with whatever value is passed, without a null check.
   */
  public static void injectAdapter(IRResidenceFragment instance, ContinentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSpinnerAdapter(IRResidenceFragment instance,
      CountryAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }
}
