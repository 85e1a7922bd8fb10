/*
 * Builds DialogRepository objects for Dagger; get() takes a DbClient from the stored provider and
 * hands it to newInstance.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogRepository_Factory implements Factory<DialogRepository> {
  private final Provider<DbClient> dbClientProvider;

  public DialogRepository_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public DialogRepository get() {
    // A new repository is constructed on every call.
    return newInstance(dbClientProvider.get());
  }

  public static DialogRepository_Factory create(Provider<DbClient> dbClientProvider) {
    return new DialogRepository_Factory(dbClientProvider);
  }

  public static DialogRepository newInstance(DbClient dbClient) {
    return new DialogRepository(dbClient);
  }
}
