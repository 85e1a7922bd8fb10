/*
 * Produces InitialRepository objects for Dagger. The argument order here puts the RequestClient
 * provider first and the DbClient provider second, and get() passes the resolved values to
 * newInstance in that same order.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialRepository_Factory implements Factory<InitialRepository> {
  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  public InitialRepository_Factory(Provider<RequestClient> remoteUbidClietProvider,
      Provider<DbClient> localClientProvider) {
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public InitialRepository get() {
    // The remote client is resolved before the local one, matching newInstance's parameter order;
    // each call constructs a new repository.
    return newInstance(remoteUbidClietProvider.get(), localClientProvider.get());
  }

  public static InitialRepository_Factory create(Provider<RequestClient> remoteUbidClietProvider,
      Provider<DbClient> localClientProvider) {
    return new InitialRepository_Factory(remoteUbidClietProvider, localClientProvider);
  }

  public static InitialRepository newInstance(RequestClient remoteUbidClient, DbClient localClient) {
    return new InitialRepository(remoteUbidClient, localClient);
  }
}
