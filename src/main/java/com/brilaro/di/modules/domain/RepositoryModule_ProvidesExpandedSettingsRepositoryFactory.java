/*
 * Provides an IExpandedSettingsRepository backed solely by a PreferencesClient: get() resolves the
 * client from its provider and calls RepositoryModule.providesExpandedSettingsRepository through
 * the static helper.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.IExpandedSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesExpandedSettingsRepositoryFactory implements Factory<IExpandedSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesExpandedSettingsRepositoryFactory(RepositoryModule module,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IExpandedSettingsRepository get() {
    return providesExpandedSettingsRepository(module, preferencesClientProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor; it keeps no registry, so every call
   * yields a new, independent factory.
   */
  public static RepositoryModule_ProvidesExpandedSettingsRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesExpandedSettingsRepositoryFactory(module, preferencesClientProvider);
  }

  public static IExpandedSettingsRepository providesExpandedSettingsRepository(
      RepositoryModule instance, PreferencesClient preferencesClient) {
    // Returns the module's repository as is, and throws NullPointerException with this message if
    // the module returned null.
    return Preconditions.checkNotNull(instance.providesExpandedSettingsRepository(preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
