/*
 * Creates ChallengeRepository objects for Dagger from two providers, a local DbClient and a remote
 * RequestClient; get() resolves both and forwards them to newInstance, which runs the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRepository_Factory implements Factory<ChallengeRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> remoteClientProvider;

  public ChallengeRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    this.dbClientProvider = dbClientProvider;
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public ChallengeRepository get() {
    // The DbClient provider is read before the RequestClient one, matching the constructor's
    // parameter order, and each call builds a separate repository.
    return newInstance(dbClientProvider.get(), remoteClientProvider.get());
  }

  public static ChallengeRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    return new ChallengeRepository_Factory(dbClientProvider, remoteClientProvider);
  }

  public static ChallengeRepository newInstance(DbClient dbClient, RequestClient remoteClient) {
    return new ChallengeRepository(dbClient, remoteClient);
  }
}
