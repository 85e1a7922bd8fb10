/*
 * Supplies an IChallengeRepository on demand by pulling a RequestClient and a DbClient from their
 * providers and handing both to RepositoryModule.providesChallengeRepository. The instance method
 * get() resolves the dependencies, and the static method makes the module call and the null check,
 * so callers that already hold resolved clients can skip the providers.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChallengeRepositoryFactory implements Factory<IChallengeRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteClientProvider;

  private final Provider<DbClient> localClientProvider;

  public RepositoryModule_ProvidesChallengeRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider) {
    this.module = module;
    this.remoteClientProvider = remoteClientProvider;
    this.localClientProvider = localClientProvider;
  }

  @Override
  public IChallengeRepository get() {
    // Nothing is cached here: every call queries both providers again, left to right, and invokes
    // the module method anew.
    return providesChallengeRepository(module, remoteClientProvider.get(), localClientProvider.get());
  }

  public static RepositoryModule_ProvidesChallengeRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteClientProvider, Provider<DbClient> localClientProvider) {
    return new RepositoryModule_ProvidesChallengeRepositoryFactory(module, remoteClientProvider, localClientProvider);
  }

  public static IChallengeRepository providesChallengeRepository(RepositoryModule instance,
      RequestClient remoteClient, DbClient localClient) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providesChallengeRepository(remoteClient, localClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
