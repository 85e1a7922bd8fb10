/*
 * Creates LinksRepository objects for Dagger from a DbClient provider and a PreferencesClient
 * provider; get() resolves them in that order and forwards both to newInstance, which runs the
 * constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksRepository_Factory implements Factory<LinksRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<PreferencesClient> prefClientProvider;

  public LinksRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<PreferencesClient> prefClientProvider) {
    this.dbClientProvider = dbClientProvider;
    this.prefClientProvider = prefClientProvider;
  }

  @Override
  public LinksRepository get() {
    // Each call fetches both dependencies again and wraps them in a new LinksRepository.
    return newInstance(dbClientProvider.get(), prefClientProvider.get());
  }

  public static LinksRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<PreferencesClient> prefClientProvider) {
    return new LinksRepository_Factory(dbClientProvider, prefClientProvider);
  }

  public static LinksRepository newInstance(DbClient dbClient, PreferencesClient prefClient) {
    return new LinksRepository(dbClient, prefClient);
  }
}
