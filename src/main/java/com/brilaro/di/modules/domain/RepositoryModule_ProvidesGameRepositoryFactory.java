/*
 * Assembles an IGameRepository from four dependencies: a RequestClient, a DbClient, a GameMapper
 * and a PreferencesClient. Each is held as a provider, resolved at get() time in that order, and
 * passed to RepositoryModule.providesGameRepository via the static helper, which also rejects a
 * null result. The static helper lets code that already holds all four values build the repository
 * without wrapping them in providers.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.entities.GameMapper;
import com.brilaro.domain.repository.IGameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesGameRepositoryFactory implements Factory<IGameRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  /**
   * Supplies the GameMapper handed to the module along with the three clients.
   */
  private final Provider<GameMapper> gameMapperProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesGameRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<GameMapper> gameMapperProvider, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
    this.gameMapperProvider = gameMapperProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IGameRepository get() {
    // Arguments are evaluated left to right, so the providers run in field order; nothing is
    // cached, so a second call repeats all four lookups and calls the module again.
    return providesGameRepository(module, remoteUbidClietProvider.get(), localClientProvider.get(), gameMapperProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesGameRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<GameMapper> gameMapperProvider, Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesGameRepositoryFactory(module, remoteUbidClietProvider, localClientProvider, gameMapperProvider, preferencesClientProvider);
  }

  public static IGameRepository providesGameRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient, GameMapper gameMapper,
      PreferencesClient preferencesClient) {
    return Preconditions.checkNotNull(instance.providesGameRepository(remoteClient, localClient, gameMapper, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
