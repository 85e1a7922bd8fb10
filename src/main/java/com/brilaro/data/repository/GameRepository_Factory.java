/*
 * Builds GameRepository objects for Dagger from four providers: DbClient, RequestClient,
 * PreferencesClient and GameMapper. create and the constructor only store them, get() resolves all
 * four and forwards them to newInstance, and newInstance runs the GameRepository constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.entities.GameMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<PreferencesClient> preferencesProvider;

  private final Provider<GameMapper> gameMapperProvider;

  public GameRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider,
      Provider<PreferencesClient> preferencesProvider, Provider<GameMapper> gameMapperProvider) {
    this.dbClientProvider = dbClientProvider;
    this.remoteClientProvider = remoteClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.gameMapperProvider = gameMapperProvider;
  }

  @Override
  public GameRepository get() {
    // The arguments are evaluated left to right, so the providers are read in declaration order.
    // Their positions must match newInstance's parameters, and each call returns a new repository.
    return newInstance(dbClientProvider.get(), remoteClientProvider.get(), preferencesProvider.get(), gameMapperProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them.
   */
  public static GameRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider, Provider<PreferencesClient> preferencesProvider,
      Provider<GameMapper> gameMapperProvider) {
    return new GameRepository_Factory(dbClientProvider, remoteClientProvider, preferencesProvider, gameMapperProvider);
  }

  /**
   * Static, so a GameRepository can be made from plain dependencies, skipping the providers.
   */
  public static GameRepository newInstance(DbClient dbClient, RequestClient remoteClient,
      PreferencesClient preferencesClient, GameMapper gameMapper) {
    return new GameRepository(dbClient, remoteClient, preferencesClient, gameMapper);
  }
}
