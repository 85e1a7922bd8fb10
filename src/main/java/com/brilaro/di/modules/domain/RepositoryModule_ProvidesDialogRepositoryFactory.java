/*
 * Produces an IDialogRepository that depends only on local storage: get() takes a DbClient from
 * its provider and passes it to RepositoryModule.providesDialogRepository through the static
 * helper, which also rejects a null result.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.domain.repository.IDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDialogRepositoryFactory implements Factory<IDialogRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> localClientProvider;

  public RepositoryModule_ProvidesDialogRepositoryFactory(RepositoryModule module,
      Provider<DbClient> localClientProvider) {
    this.module = module;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public IDialogRepository get() {
    // Each call fetches a value from the provider and calls the module again; whether the same
    // DbClient comes back depends on that provider.
    return providesDialogRepository(module, localClientProvider.get());
  }

  public static RepositoryModule_ProvidesDialogRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> localClientProvider) {
    return new RepositoryModule_ProvidesDialogRepositoryFactory(module, localClientProvider);
  }

  public static IDialogRepository providesDialogRepository(RepositoryModule instance,
      DbClient localClient) {
    return Preconditions.checkNotNull(instance.providesDialogRepository(localClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
