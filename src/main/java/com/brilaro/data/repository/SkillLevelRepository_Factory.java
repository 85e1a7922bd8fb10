/*
 * Builds SkillLevelRepository objects for Dagger; get() resolves the stored DbClient provider and
 * newInstance passes the result to the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillLevelRepository_Factory implements Factory<SkillLevelRepository> {
  private final Provider<DbClient> dbClientProvider;

  public SkillLevelRepository_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public SkillLevelRepository get() {
    // A fresh repository is created on every call.
    return newInstance(dbClientProvider.get());
  }

  public static SkillLevelRepository_Factory create(Provider<DbClient> dbClientProvider) {
    return new SkillLevelRepository_Factory(dbClientProvider);
  }

  public static SkillLevelRepository newInstance(DbClient dbClient) {
    return new SkillLevelRepository(dbClient);
  }
}
