/*
 * Provides an INotificationRepository built from a PreferencesClient alone: get() resolves the
 * client and passes it, through the static helper, to
 * RepositoryModule.providesNotificationRepository.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.INotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNotificationRepositoryFactory implements Factory<INotificationRepository> {
  private final RepositoryModule module;

  /**
   * Queried lazily on each get(); neither the constructor nor create touches it.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesNotificationRepositoryFactory(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public INotificationRepository get() {
    // Nothing is kept between calls, so each call consults the provider and the module anew.
    return providesNotificationRepository(module, preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesNotificationRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesNotificationRepositoryFactory(module, preferencesClientProvider);
  }

  public static INotificationRepository providesNotificationRepository(RepositoryModule instance,
      PreferencesClient preferencesClient) {
    // Rejects a null module result with NullPointerException and this message, so get() either
    // returns a repository or throws.
    return Preconditions.checkNotNull(instance.providesNotificationRepository(preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
