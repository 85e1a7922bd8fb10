/*
 * Supplies TokenRepository objects, resolving the stored DbClient provider only when get runs and
 * constructing the repository through newInstance.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<DbClient> dbClientProvider;

  public TokenRepository_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public TokenRepository get() {
    // Each call builds a new repository around whatever client the provider returns at that
    // moment.
    return newInstance(dbClientProvider.get());
  }

  public static TokenRepository_Factory create(Provider<DbClient> dbClientProvider) {
    return new TokenRepository_Factory(dbClientProvider);
  }

  public static TokenRepository newInstance(DbClient dbClient) {
    return new TokenRepository(dbClient);
  }
}
