/*
 * Fills three fields of a ResidenceFragment: presenter, adapter and spinnerAdapter. The
 * constructor or create stores one provider per field. injectMembers takes a value from each
 * provider and hands it to the static inject method that assigns it.
 */
package com.brilaro.presenter.elements.registration.residence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceFragment_MembersInjector implements MembersInjector<ResidenceFragment> {
  private final Provider<ResidenceContract.IPresenter> presenterProvider;

  /**
   * Source of the ContinentAdapter that goes into the fragment's adapter field.
   */
  private final Provider<ContinentAdapter> adapterProvider;

  /**
   * Source of the CountryAdapter that goes into the spinnerAdapter field; the two adapter
   * providers have distinct types, so they cannot be swapped silently.
   */
  private final Provider<CountryAdapter> spinnerAdapterProvider;

  public ResidenceFragment_MembersInjector(
      Provider<ResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider, Provider<CountryAdapter> spinnerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
  }

  public static MembersInjector<ResidenceFragment> create(
      Provider<ResidenceContract.IPresenter> presenterProvider,
      Provider<ContinentAdapter> adapterProvider, Provider<CountryAdapter> spinnerAdapterProvider) {
    return new ResidenceFragment_MembersInjector(presenterProvider, adapterProvider, spinnerAdapterProvider);
  }

  @Override
  public void injectMembers(ResidenceFragment instance) {
    // Fields are set in declaration order; a failing get leaves the remaining fields untouched.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
  }

  public static void injectPresenter(ResidenceFragment instance,
      ResidenceContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ResidenceFragment instance, ContinentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSpinnerAdapter(ResidenceFragment instance,
      CountryAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }
}
