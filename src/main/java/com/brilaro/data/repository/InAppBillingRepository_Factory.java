/*
 * Creates InAppBillingRepository objects for Dagger from a DbClient provider and a RequestClient
 * provider; get() resolves both, local first, and passes them to newInstance, which calls the
 * constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppBillingRepository_Factory implements Factory<InAppBillingRepository> {
  private final Provider<DbClient> dbClientProvider;

  private final Provider<RequestClient> remoteClientProvider;

  public InAppBillingRepository_Factory(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    this.dbClientProvider = dbClientProvider;
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public InAppBillingRepository get() {
    // Both providers are queried on every call, and a fresh repository is returned each time.
    return newInstance(dbClientProvider.get(), remoteClientProvider.get());
  }

  public static InAppBillingRepository_Factory create(Provider<DbClient> dbClientProvider,
      Provider<RequestClient> remoteClientProvider) {
    return new InAppBillingRepository_Factory(dbClientProvider, remoteClientProvider);
  }

  public static InAppBillingRepository newInstance(DbClient dbClient, RequestClient remoteClient) {
    return new InAppBillingRepository(dbClient, remoteClient);
  }
}
