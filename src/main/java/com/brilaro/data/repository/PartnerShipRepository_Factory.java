/*
 * Builds PartnerShipRepository objects for Dagger from three providers, ordered preferences,
 * remote client, then local DbClient. This order differs from the repositories here that take the
 * DbClient first. create and the constructor only store the providers, get() resolves them, and
 * newInstance runs the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerShipRepository_Factory implements Factory<PartnerShipRepository> {
  private final Provider<PreferencesClient> preferencesProvider;

  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<DbClient> localClientProvider;

  public PartnerShipRepository_Factory(Provider<PreferencesClient> preferencesProvider,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteClientProvider = remoteClientProvider;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public PartnerShipRepository get() {
    // The providers are read left to right, preferences first. Swapping positions here would break
    // against newInstance's parameter list, and each call returns a new repository.
    return newInstance(preferencesProvider.get(), remoteClientProvider.get(), localClientProvider.get());
  }

  public static PartnerShipRepository_Factory create(
      Provider<PreferencesClient> preferencesProvider,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider) {
    return new PartnerShipRepository_Factory(preferencesProvider, remoteClientProvider, localClientProvider);
  }

  /**
   * Static, so a PartnerShipRepository can be built from existing dependencies without any
   * Provider.
   */
  public static PartnerShipRepository newInstance(PreferencesClient preferencesClient,
      RequestClient remoteClient, DbClient localClient) {
    return new PartnerShipRepository(preferencesClient, remoteClient, localClient);
  }
}
