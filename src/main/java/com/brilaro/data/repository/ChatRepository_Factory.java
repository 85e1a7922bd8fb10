/*
 * Produces ChatRepository objects for Dagger from three providers: DbClient, RequestClient and
 * PreferencesClient. get() resolves them in that order and passes the results to newInstance,
 * which calls the constructor. create and the public constructor both just store the providers, so
 * no dependency is fetched until get() runs.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<PreferencesClient> preferencesProvider;

  public ChatRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    this.dbClientProvider = dbClientProvider;
    this.remoteClientProvider = remoteClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call resolves all three providers again and wraps them in a new ChatRepository.
    return newInstance(dbClientProvider.get(), remoteClientProvider.get(), preferencesProvider.get());
  }

  public static ChatRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider,
      Provider<PreferencesClient> preferencesProvider) {
    return new ChatRepository_Factory(dbClientProvider, remoteClientProvider, preferencesProvider);
  }

  /**
   * Static, so a ChatRepository can be built from dependencies already in hand without going
   * through any Provider.
   */
  public static ChatRepository newInstance(DbClient dbClient, RequestClient remoteClient,
      PreferencesClient preferencesClient) {
    return new ChatRepository(dbClient, remoteClient, preferencesClient);
  }
}
