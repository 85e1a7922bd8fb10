/*
 * Fills the presenter, continent adapter and country adapter fields of a MyResidenceFragment from
 * three Providers kept since construction. injectMembers takes one value from each Provider per
 * call, in the order presenter, continent adapter, country adapter. It passes each value to a
 * static setter that writes the field directly, so those fields cannot be private. The static
 * setters can also be called on their own to set a single field without any Provider.
 */
package com.brilaro.presenter.elements.profile.residence;

import com.brilaro.presenter.elements.registration.residence.ContinentAdapter;
import com.brilaro.presenter.elements.registration.residence.CountryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyResidenceFragment_MembersInjector implements MembersInjector<MyResidenceFragment> {
  private final Provider<MyResidenceContract.IPresenter> presenterProvider;

  private final Provider<ContinentAdapter> adapterProvider;

  private final Provider<CountryAdapter> spinnerAdapterProvider;

  public MyResidenceFragment_MembersInjector(Provider<MyResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider,
      Provider<CountryAdapter> spinnerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
  }

  /**
   * Same as the constructor: the Providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<MyResidenceFragment> create(
      Provider<MyResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider,
      Provider<CountryAdapter> spinnerAdapterProvider) {
    return new MyResidenceFragment_MembersInjector(presenterProvider, adapterProvider, spinnerAdapterProvider);
  }

  @Override
  public void injectMembers(MyResidenceFragment instance) {
    // Each get() runs on every call, so injecting the same fragment twice asks the Providers again
    // and overwrites the fields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
  }

  public static void injectPresenter(MyResidenceFragment instance,
      MyResidenceContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyResidenceFragment instance, ContinentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSpinnerAdapter(MyResidenceFragment instance,
      CountryAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }
}
