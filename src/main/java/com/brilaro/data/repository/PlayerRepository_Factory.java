/*
 * Creates PlayerRepository objects for Dagger from a DbClient provider and a RequestClient
 * provider; get() resolves both and forwards them to newInstance, which calls the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> remoteClientProvider;

  public PlayerRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    this.dbClientProvider = dbClientProvider;
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public PlayerRepository get() {
    // The local client is resolved before the remote one, matching the constructor's order, and
    // each call yields a separate repository.
    return newInstance(dbClientProvider.get(), remoteClientProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    return new PlayerRepository_Factory(dbClientProvider, remoteClientProvider);
  }

  public static PlayerRepository newInstance(DbClient dbClient, RequestClient remoteClient) {
    return new PlayerRepository(dbClient, remoteClient);
  }
}
