/*
 * Yields an IInAppBillingRepository by passing a RequestClient and a DbClient, both taken from
 * stored providers, to RepositoryModule.providesInAppBillingRepository. get() does the provider
 * lookups and the static method performs the module call plus the null check.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IInAppBillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesInAppBillingRepositoryFactory implements Factory<IInAppBillingRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  public RepositoryModule_ProvidesInAppBillingRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider, Provider<DbClient> localClientProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public IInAppBillingRepository get() {
    // Each call queries remoteUbidClietProvider first and then localClientProvider, and builds
    // through the module again rather than reusing an earlier repository.
    return providesInAppBillingRepository(module, remoteUbidClietProvider.get(), localClientProvider.get());
  }

  public static RepositoryModule_ProvidesInAppBillingRepositoryFactory create(
      RepositoryModule module, Provider<RequestClient> remoteUbidClietProvider,
      Provider<DbClient> localClientProvider) {
    return new RepositoryModule_ProvidesInAppBillingRepositoryFactory(module, remoteUbidClietProvider, localClientProvider);
  }

  public static IInAppBillingRepository providesInAppBillingRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient) {
    // If the module returns null, NullPointerException is thrown with this message, so callers
    // never receive a null repository.
    return Preconditions.checkNotNull(instance.providesInAppBillingRepository(remoteClient, localClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
