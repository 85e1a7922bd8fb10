/*
 * Builds an IChatRepository from three dependencies, a RequestClient, a DbClient and a
 * PreferencesClient, each fetched from its own provider and passed in that order to
 * RepositoryModule.providesChatRepository. The factory holds only the module and the three
 * providers, set once in the constructor, so one factory can be asked for repositories any number
 * of times.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepositoryFactory implements Factory<IChatRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  /**
   * No argument is checked here; a null provider fails only later, with NullPointerException, when
   * get() calls it.
   */
  public RepositoryModule_ProvidesChatRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IChatRepository get() {
    return providesChatRepository(module, remoteUbidClietProvider.get(), localClientProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesChatRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesChatRepositoryFactory(module, remoteUbidClietProvider, localClientProvider, preferencesClientProvider);
  }

  public static IChatRepository providesChatRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient, PreferencesClient preferencesClient) {
    // The module's result is returned unchanged unless it is null, in which case
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.providesChatRepository(remoteClient, localClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
