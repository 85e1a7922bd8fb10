/*
 * Supplies an IInvitedDataRepository that depends only on a DbClient, pulled from dbClientProvider
 * on each get() and passed to RepositoryModule.providesInvitedDataRepository.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.domain.repository.IInvitedDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesInvitedDataRepositoryFactory implements Factory<IInvitedDataRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> dbClientProvider;

  public RepositoryModule_ProvidesInvitedDataRepositoryFactory(RepositoryModule module,
      Provider<DbClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public IInvitedDataRepository get() {
    // No result is stored, so repeated calls each reach the module method with whatever DbClient
    // the provider returns at that moment.
    return providesInvitedDataRepository(module, dbClientProvider.get());
  }

  public static RepositoryModule_ProvidesInvitedDataRepositoryFactory create(
      RepositoryModule module, Provider<DbClient> dbClientProvider) {
    return new RepositoryModule_ProvidesInvitedDataRepositoryFactory(module, dbClientProvider);
  }

  public static IInvitedDataRepository providesInvitedDataRepository(RepositoryModule instance,
      DbClient dbClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesInvitedDataRepository(dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
