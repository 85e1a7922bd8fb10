/*
 * Supplies the IValidationRepository that RepositoryModule.providesEmailValidationRepository
 * builds from a RequestClient and a PreferencesClient. get() resolves both through the stored
 * providers and delegates to the static method, which can also be called directly with clients
 * already in hand. The declared type is the general IValidationRepository, so users of this
 * factory see only that interface, not the concrete class the module picks.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEmailValidationRepositoryFactory implements Factory<IValidationRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesEmailValidationRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IValidationRepository get() {
    // The RequestClient provider is queried before the PreferencesClient one, matching the module
    // method's parameter order.
    return providesEmailValidationRepository(module, remoteUbidClietProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesEmailValidationRepositoryFactory create(
      RepositoryModule module, Provider<RequestClient> remoteUbidClietProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesEmailValidationRepositoryFactory(module, remoteUbidClietProvider, preferencesClientProvider);
  }

  public static IValidationRepository providesEmailValidationRepository(RepositoryModule instance,
      RequestClient remoteClient, PreferencesClient preferencesClient) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesEmailValidationRepository(remoteClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
