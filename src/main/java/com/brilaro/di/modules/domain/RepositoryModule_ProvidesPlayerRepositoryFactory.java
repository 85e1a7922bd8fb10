/*
 * Produces an IPlayerRepository from a DbClient and a RequestClient via
 * RepositoryModule.providesPlayerRepository. Unlike the other factories here that take both
 * clients, the local client comes first in the fields, in get() and in the module call, matching
 * that method's parameter order.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IPlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPlayerRepositoryFactory implements Factory<IPlayerRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> requestProvider;

  public RepositoryModule_ProvidesPlayerRepositoryFactory(RepositoryModule module,
      Provider<DbClient> dbClientProvider, Provider<RequestClient> requestProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public IPlayerRepository get() {
    // The DbClient provider is queried before the RequestClient one, and both are queried again on
    // every call.
    return providesPlayerRepository(module, dbClientProvider.get(), requestProvider.get());
  }

  public static RepositoryModule_ProvidesPlayerRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> dbClientProvider, Provider<RequestClient> requestProvider) {
    return new RepositoryModule_ProvidesPlayerRepositoryFactory(module, dbClientProvider, requestProvider);
  }

  public static IPlayerRepository providesPlayerRepository(RepositoryModule instance,
      DbClient dbClient, RequestClient remoteClient) {
    // Null from the module is turned into NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.providesPlayerRepository(dbClient, remoteClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
