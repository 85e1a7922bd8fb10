/*
 * Supplies an ITempRegistrationRepository built by
 * RepositoryModule.providesTempRegistrationRepository from a PreferencesClient, which is held in
 * the field named prefProvider. get() resolves the client and defers to the static helper. The
 * module method therefore runs once per get() call, and its result is checked for null before
 * being returned.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTempRegistrationRepositoryFactory implements Factory<ITempRegistrationRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesClient> prefProvider;

  public RepositoryModule_ProvidesTempRegistrationRepositoryFactory(RepositoryModule module,
      Provider<PreferencesClient> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public ITempRegistrationRepository get() {
    return providesTempRegistrationRepository(module, prefProvider.get());
  }

  public static RepositoryModule_ProvidesTempRegistrationRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesClient> prefProvider) {
    return new RepositoryModule_ProvidesTempRegistrationRepositoryFactory(module, prefProvider);
  }

  public static ITempRegistrationRepository providesTempRegistrationRepository(
      RepositoryModule instance, PreferencesClient pref) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesTempRegistrationRepository(pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
