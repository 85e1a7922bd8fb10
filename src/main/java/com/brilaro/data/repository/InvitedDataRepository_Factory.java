/*
 * Builds InvitedDataRepository objects for Dagger; get() resolves the stored DbClient provider and
 * newInstance passes the result to the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitedDataRepository_Factory implements Factory<InvitedDataRepository> {
  private final Provider<DbClient> dbClientProvider;

  public InvitedDataRepository_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public InvitedDataRepository get() {
    // A separate repository is created on every call.
    return newInstance(dbClientProvider.get());
  }

  public static InvitedDataRepository_Factory create(Provider<DbClient> dbClientProvider) {
    return new InvitedDataRepository_Factory(dbClientProvider);
  }

  public static InvitedDataRepository newInstance(DbClient dbClient) {
    return new InvitedDataRepository(dbClient);
  }
}
