/*
 * Supplies an ITokenRepository through RepositoryModule.providesTokenRepository, using a single
 * DbClient. Construction only stores the module and the provider. The DbClient is requested at
 * get() time and passed through the static helper, which turns a null module result into a
 * NullPointerException.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.domain.repository.ITokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTokenRepositoryFactory implements Factory<ITokenRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> dbClientProvider;

  public RepositoryModule_ProvidesTokenRepositoryFactory(RepositoryModule module,
      Provider<DbClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ITokenRepository get() {
    // The client is resolved here rather than in the constructor, so the provider is not asked for
    // anything until a token repository is actually requested.
    return providesTokenRepository(module, dbClientProvider.get());
  }

  public static RepositoryModule_ProvidesTokenRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> dbClientProvider) {
    return new RepositoryModule_ProvidesTokenRepositoryFactory(module, dbClientProvider);
  }

  public static ITokenRepository providesTokenRepository(RepositoryModule instance,
      DbClient dbClient) {
    return Preconditions.checkNotNull(instance.providesTokenRepository(dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
