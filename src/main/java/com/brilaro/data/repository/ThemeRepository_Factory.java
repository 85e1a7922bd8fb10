/*
 * Creates ThemeRepository objects from two suppliers, a DbClient and a PreferencesClient. The
 * factory only stores the providers; get resolves both and passes them, in that order, to
 * newInstance, the single place the constructor is called.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeRepository_Factory implements Factory<ThemeRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<PreferencesClient> preferencesProvider;

  public ThemeRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    this.dbClientProvider = dbClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThemeRepository get() {
    // Java evaluates arguments left to right, so the database client is obtained before the
    // preferences client on every call, and a failure in the first stops the second from being
    // queried.
    return newInstance(dbClientProvider.get(), preferencesProvider.get());
  }

  public static ThemeRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    return new ThemeRepository_Factory(dbClientProvider, preferencesProvider);
  }

  /**
   * Argument order here must match the ThemeRepository constructor exactly.
   */
  public static ThemeRepository newInstance(DbClient dbClient, PreferencesClient preferences) {
    return new ThemeRepository(dbClient, preferences);
  }
}
