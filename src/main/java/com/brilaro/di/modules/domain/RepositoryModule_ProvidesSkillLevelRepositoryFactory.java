/*
 * Supplies an ISkillLevelRepository built by RepositoryModule.providesSkillLevelRepository from a
 * single DbClient. get() pulls that client from the stored provider and passes it, with the
 * module, to the static helper, which throws a NullPointerException when the module returns null.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.local.DbClient;
import com.brilaro.domain.repository.ISkillLevelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSkillLevelRepositoryFactory implements Factory<ISkillLevelRepository> {
  private final RepositoryModule module;

  private final Provider<DbClient> dbClientProvider;

  public RepositoryModule_ProvidesSkillLevelRepositoryFactory(RepositoryModule module,
      Provider<DbClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ISkillLevelRepository get() {
    return providesSkillLevelRepository(module, dbClientProvider.get());
  }

  /**
   * Equivalent to the constructor; the component can build the factory through this static method
   * without calling the constructor directly.
   */
  public static RepositoryModule_ProvidesSkillLevelRepositoryFactory create(RepositoryModule module,
      Provider<DbClient> dbClientProvider) {
    return new RepositoryModule_ProvidesSkillLevelRepositoryFactory(module, dbClientProvider);
  }

  public static ISkillLevelRepository providesSkillLevelRepository(RepositoryModule instance,
      DbClient dbClient) {
    return Preconditions.checkNotNull(instance.providesSkillLevelRepository(dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
