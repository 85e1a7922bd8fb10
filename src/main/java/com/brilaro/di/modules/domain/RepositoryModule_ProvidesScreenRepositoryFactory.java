/*
 * Supplies an IScreenRepository built by RepositoryModule.providesScreenRepository from a
 * PreferencesClient. get() asks the stored provider for a client on every call and forwards it,
 * with the module, to the static helper. Any reuse of clients or repositories therefore depends on
 * that provider, not on this factory.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.IScreenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesScreenRepositoryFactory implements Factory<IScreenRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesScreenRepositoryFactory(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IScreenRepository get() {
    return providesScreenRepository(module, preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesScreenRepositoryFactory create(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesScreenRepositoryFactory(module, preferencesClientProvider);
  }

  public static IScreenRepository providesScreenRepository(RepositoryModule instance,
      PreferencesClient preferencesClient) {
    // A null return from the module method fails here with a NullPointerException carrying the
    // message below, instead of reaching code that injects the repository.
    return Preconditions.checkNotNull(instance.providesScreenRepository(preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
