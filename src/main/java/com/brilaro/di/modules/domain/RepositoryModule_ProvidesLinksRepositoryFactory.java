/*
 * Builds an ILinksRepository from a DbClient and a PreferencesClient, each resolved from its
 * provider when get() is called and handed to RepositoryModule.providesLinksRepository.
 * Construction only stores references, so building the factory triggers no lookups.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.ILinksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLinksRepositoryFactory implements Factory<ILinksRepository> {
  /**
   * Module instance whose providesLinksRepository does the actual construction; the same instance
   * serves every get().
   */
  private final RepositoryModule module;

  private final Provider<DbClient> dbClientProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesLinksRepositoryFactory(RepositoryModule module,
      Provider<DbClient> dbClientProvider, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ILinksRepository get() {
    // The DbClient is resolved before the PreferencesClient, following the module method's
    // parameter order.
    return providesLinksRepository(module, dbClientProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesLinksRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> dbClientProvider, Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesLinksRepositoryFactory(module, dbClientProvider, preferencesClientProvider);
  }

  public static ILinksRepository providesLinksRepository(RepositoryModule instance,
      DbClient dbClient, PreferencesClient preferencesClient) {
    // A null repository from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesLinksRepository(dbClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
