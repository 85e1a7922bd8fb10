/*
 * Supplies an IPartnerShipRepository from three dependencies, a RequestClient, a DbClient and a
 * PreferencesClient, handed in that order to RepositoryModule.providesPartnerRepository. The
 * factory keeps the module and the three providers; get() resolves the providers, and the static
 * helper calls the module and rejects null. Callers that already hold the three clients can use
 * the static helper directly.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IPartnerShipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPartnerRepositoryFactory implements Factory<IPartnerShipRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<DbClient> localClientProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesPartnerRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteClientProvider = remoteClientProvider;
    this.localClientProvider = localClientProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IPartnerShipRepository get() {
    // Provider lookups run left to right on every call, and the module is invoked each time, so
    // any reuse of repositories must come from the module or the providers.
    return providesPartnerRepository(module, remoteClientProvider.get(), localClientProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesPartnerRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesPartnerRepositoryFactory(module, remoteClientProvider, localClientProvider, preferencesClientProvider);
  }

  public static IPartnerShipRepository providesPartnerRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient, PreferencesClient preferencesClient) {
    // A null module result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPartnerRepository(remoteClient, localClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
