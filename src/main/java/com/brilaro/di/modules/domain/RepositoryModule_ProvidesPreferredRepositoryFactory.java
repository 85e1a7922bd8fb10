/*
 * Supplies an IPreferredRepository to the Dagger graph by delegating to
 * RepositoryModule.providesPreferredRepository. get() pulls one RequestClient and one
 * PreferencesClient from the stored providers. It then hands them, with the module, to the static
 * helper, which rejects a null result. The module and both providers are fixed at construction,
 * but each get() asks the providers again rather than keeping what they returned.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IPreferredRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPreferredRepositoryFactory implements Factory<IPreferredRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesPreferredRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IPreferredRepository get() {
    // Java evaluates arguments left to right, so the RequestClient provider is queried before the
    // PreferencesClient provider; if the first one throws, the second is never asked.
    return providesPreferredRepository(module, remoteUbidClietProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesPreferredRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesPreferredRepositoryFactory(module, remoteUbidClietProvider, preferencesClientProvider);
  }

  public static IPreferredRepository providesPreferredRepository(RepositoryModule instance,
      RequestClient remoteUbidClient, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNull(instance.providesPreferredRepository(remoteUbidClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
