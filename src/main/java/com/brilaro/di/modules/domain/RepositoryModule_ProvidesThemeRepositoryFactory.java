/*
 * Supplies an IThemeRepository that RepositoryModule.providesThemeRepository builds from a
 * DbClient and a PreferencesClient. get() resolves the database client first and the preferences
 * client second, then passes both with the module to the static helper. The helper wraps the
 * module call in a null check, so a null return ends in a NullPointerException rather than
 * reaching an injection site.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.IThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesThemeRepositoryFactory implements Factory<IThemeRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> localClientProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesThemeRepositoryFactory(RepositoryModule module,
      Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.localClientProvider = localClientProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public IThemeRepository get() {
    return providesThemeRepository(module, localClientProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesThemeRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> localClientProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesThemeRepositoryFactory(module, localClientProvider, preferencesClientProvider);
  }

  /**
   * Parameter order mirrors the module method: database client first, then preferences client; a
   * caller holding both objects can use this directly without providers.
   */
  public static IThemeRepository providesThemeRepository(RepositoryModule instance,
      DbClient localClient, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNull(instance.providesThemeRepository(localClient, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
