/*
 * Provides an IInitialRepository made by RepositoryModule.providesInitialRepository from a
 * RequestClient and a DbClient. The providers are stored at construction and consulted only when
 * get() runs, which then delegates to the static helper.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IInitialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesInitialRepositoryFactory implements Factory<IInitialRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  public RepositoryModule_ProvidesInitialRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public IInitialRepository get() {
    // Both lookups happen on every call, the RequestClient first.
    return providesInitialRepository(module, remoteUbidClietProvider.get(), localClientProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the module and both providers are kept by reference,
   * unchecked.
   */
  public static RepositoryModule_ProvidesInitialRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider) {
    return new RepositoryModule_ProvidesInitialRepositoryFactory(module, remoteUbidClietProvider, localClientProvider);
  }

  public static IInitialRepository providesInitialRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient) {
    // The null check turns a null module result into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.providesInitialRepository(remoteClient, localClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
