/*
 * Supplies an ISignUpRepository by combining four dependencies through
 * RepositoryModule.providesSignUpRepository: a RequestClient, a DbClient, the Application and a
 * PreferencesClient. The constructor and create take providers for these in one fixed order, and
 * get() resolves them in that same order before calling the static helper. The helper is the
 * single place where the null check happens, so get() and direct callers of the helper get the
 * same guarantee.
 */
package com.brilaro.di.modules.domain;

import android.app.Application;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.ISignUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSignUpRepositoryFactory implements Factory<ISignUpRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RepositoryModule_ProvidesSignUpRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ISignUpRepository get() {
    // Each provider is asked once per get(), left to right, so the RequestClient is resolved first
    // and the PreferencesClient last; an exception from an earlier provider means the later ones
    // are never queried.
    return providesSignUpRepository(module, remoteUbidClietProvider.get(), localClientProvider.get(), applicationProvider.get(), preferencesClientProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new RepositoryModule_ProvidesSignUpRepositoryFactory(module, remoteUbidClietProvider, localClientProvider, applicationProvider, preferencesClientProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the repository without providers;
   * the parameter order matches the module method's.
   */
  public static ISignUpRepository providesSignUpRepository(RepositoryModule instance,
      RequestClient remoteUbidClient, DbClient localClient, Application application,
      PreferencesClient preferencesClient) {
    return Preconditions.checkNotNull(instance.providesSignUpRepository(remoteUbidClient, localClient, application, preferencesClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
