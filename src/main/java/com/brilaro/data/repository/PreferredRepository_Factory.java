/*
 * Produces PreferredRepository objects for Dagger from a RequestClient provider and a
 * PreferencesClient provider. get() resolves the remote client first, then preferences, and passes
 * both to newInstance, which runs the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferredRepository_Factory implements Factory<PreferredRepository> {
  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<PreferencesClient> preferencesProvider;

  public PreferredRepository_Factory(Provider<RequestClient> remoteClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    this.remoteClientProvider = remoteClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferredRepository get() {
    // Both providers are queried on every call, and a new PreferredRepository is constructed each
    // time.
    return newInstance(remoteClientProvider.get(), preferencesProvider.get());
  }

  public static PreferredRepository_Factory create(Provider<RequestClient> remoteClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    return new PreferredRepository_Factory(remoteClientProvider, preferencesProvider);
  }

  public static PreferredRepository newInstance(RequestClient remoteClient,
      PreferencesClient preferencesClient) {
    return new PreferredRepository(remoteClient, preferencesClient);
  }
}
