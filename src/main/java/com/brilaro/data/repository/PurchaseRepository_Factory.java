/*
 * Builds PurchaseRepository objects for Dagger; get() resolves the stored RequestClient provider
 * and newInstance hands the result to the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepository_Factory implements Factory<PurchaseRepository> {
  private final Provider<RequestClient> remoteClientProvider;

  public PurchaseRepository_Factory(Provider<RequestClient> remoteClientProvider) {
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Each call returns a new repository wrapping whatever the provider yields.
    return newInstance(remoteClientProvider.get());
  }

  public static PurchaseRepository_Factory create(Provider<RequestClient> remoteClientProvider) {
    return new PurchaseRepository_Factory(remoteClientProvider);
  }

  public static PurchaseRepository newInstance(RequestClient remoteClient) {
    return new PurchaseRepository(remoteClient);
  }
}
