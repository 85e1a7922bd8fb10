/*
 * Supplies CountryAdapter by passing a LayoutInflater from an injected Provider into
 * AdapterModule.providesCountryAdapter. Each get() fetches the inflater and calls the module
 * again, and nothing is held between calls. A null adapter is rejected before it reaches any
 * consumer.
 */
package com.brilaro.di.modules.presenter;

import android.view.LayoutInflater;

import com.brilaro.presenter.elements.registration.residence.CountryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesCountryAdapterFactory
    implements Factory<CountryAdapter> {
  private final AdapterModule module;

  /**
   * Resolved lazily inside get(), so no inflater is requested until a CountryAdapter is actually
   * needed.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  public AdapterModule_ProvidesCountryAdapterFactory(
      AdapterModule module, Provider<LayoutInflater> inflaterProvider) {
    this.module = module;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public CountryAdapter get() {
    return providesCountryAdapter(module, inflaterProvider.get());
  }

  public static AdapterModule_ProvidesCountryAdapterFactory create(
      AdapterModule module, Provider<LayoutInflater> inflaterProvider) {
    return new AdapterModule_ProvidesCountryAdapterFactory(module, inflaterProvider);
  }

  /**
   * Receives the inflater already resolved, which lets callers supply one directly. checkNotNull
   * throws a NullPointerException with the message below when the module returns null.
   */
  public static CountryAdapter providesCountryAdapter(
      AdapterModule instance, LayoutInflater inflater) {
    return Preconditions.checkNotNull(
        instance.providesCountryAdapter(inflater),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
