/*
 * Supplies an IPurchaseRepository to the Dagger graph from
 * RepositoryModule.providesPurchaseRepository, whose only input is a RequestClient. get() fetches
 * that client from the stored provider and passes it, with the module, to the static helper, which
 * throws a NullPointerException if the module method returns null.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IPurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPurchaseRepositoryFactory implements Factory<IPurchaseRepository> {
  private final RepositoryModule module;

  private final Provider<RequestClient> remoteUbidClietProvider;

  public RepositoryModule_ProvidesPurchaseRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider) {
    this.module = module;
    this.remoteUbidClietProvider = remoteUbidClietProvider;
  }

  @Override
  public IPurchaseRepository get() {
    return providesPurchaseRepository(module, remoteUbidClietProvider.get());
  }

  public static RepositoryModule_ProvidesPurchaseRepositoryFactory create(RepositoryModule module,
      Provider<RequestClient> remoteUbidClietProvider) {
    return new RepositoryModule_ProvidesPurchaseRepositoryFactory(module, remoteUbidClietProvider);
  }

  /**
   * Static so that a caller already holding a RequestClient can build the repository without a
   * Provider; the null check applies on this path as well.
   */
  public static IPurchaseRepository providesPurchaseRepository(RepositoryModule instance,
      RequestClient remoteUbidClient) {
    return Preconditions.checkNotNull(instance.providesPurchaseRepository(remoteUbidClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
