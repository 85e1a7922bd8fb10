/*
 * Supplies TipRepository objects through Dagger's Factory interface, resolving the stored DbClient
 * provider only when get runs and building the repository through newInstance.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipRepository_Factory implements Factory<TipRepository> {
  private final Provider<DbClient> dbClientProvider;

  public TipRepository_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public TipRepository get() {
    // Every call yields a distinct repository, never a cached one.
    return newInstance(dbClientProvider.get());
  }

  public static TipRepository_Factory create(Provider<DbClient> dbClientProvider) {
    return new TipRepository_Factory(dbClientProvider);
  }

  public static TipRepository newInstance(DbClient dbClient) {
    return new TipRepository(dbClient);
  }
}
