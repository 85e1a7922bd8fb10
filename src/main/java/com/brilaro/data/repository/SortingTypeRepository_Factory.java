/*
 * Builds SortingTypeRepository objects from a PreferencesClient supplier: create only stores the
 * provider, and each get call pulls a client from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingTypeRepository_Factory implements Factory<SortingTypeRepository> {
  private final Provider<PreferencesClient> preferencesProvider;

  public SortingTypeRepository_Factory(Provider<PreferencesClient> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SortingTypeRepository get() {
    // Every call constructs a new repository, so two calls never return the same object even if
    // the provider hands back a shared client.
    return newInstance(preferencesProvider.get());
  }

  public static SortingTypeRepository_Factory create(
      Provider<PreferencesClient> preferencesProvider) {
    return new SortingTypeRepository_Factory(preferencesProvider);
  }

  public static SortingTypeRepository newInstance(PreferencesClient preferences) {
    return new SortingTypeRepository(preferences);
  }
}
