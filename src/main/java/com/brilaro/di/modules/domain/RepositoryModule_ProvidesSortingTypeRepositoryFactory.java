/*
 * Supplies an ISortingTypeRepository from RepositoryModule.providesSortingTypeRepository, which
 * needs only a PreferencesClient. The factory keeps the module and the provider for its whole
 * life. Each get() asks the provider again and routes the client through the static helper, where
 * a null result is rejected.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.ISortingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSortingTypeRepositoryFactory implements Factory<ISortingTypeRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesSortingTypeRepositoryFactory(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ISortingTypeRepository get() {
    // No result is kept here, so two get() calls run the module method twice and may return two
    // different repositories.
    return providesSortingTypeRepository(module, preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesSortingTypeRepositoryFactory create(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesSortingTypeRepositoryFactory(module, preferencesClientProvider);
  }

  public static ISortingTypeRepository providesSortingTypeRepository(RepositoryModule instance,
      PreferencesClient preferencesClient) {
    return Preconditions.checkNotNull(instance.providesSortingTypeRepository(preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
