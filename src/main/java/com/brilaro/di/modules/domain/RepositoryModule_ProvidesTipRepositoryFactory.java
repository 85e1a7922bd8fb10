/*
 * Supplies an ITipRepository through RepositoryModule.providesTipRepository, whose only input is a
 * DbClient. get() takes the client from the stored provider on each call and lets the static
 * helper invoke the module and check the result for null.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTipRepositoryFactory implements Factory<ITipRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> localClientProvider;

  public RepositoryModule_ProvidesTipRepositoryFactory(RepositoryModule module,
      Provider<DbClient> localClientProvider) {
    this.module = module;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public ITipRepository get() {
    return providesTipRepository(module, localClientProvider.get());
  }

  /**
   * Builds the factory from the same module and provider the constructor takes; nothing is
   * resolved until get() runs.
   */
  public static RepositoryModule_ProvidesTipRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> localClientProvider) {
    return new RepositoryModule_ProvidesTipRepositoryFactory(module, localClientProvider);
  }

  public static ITipRepository providesTipRepository(RepositoryModule instance,
      DbClient localClient) {
    return Preconditions.checkNotNull(instance.providesTipRepository(localClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
