/*
 * Supplies a GameMapper by taking an AppUtilDate from its Provider and handing it to
 * UseCaseModule.providesGameMapper. The class caches nothing, so each get() asks the module again.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilDate;
import com.brilaro.domain.entities.GameMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGameMapperFactory implements Factory<GameMapper> {
  private final UseCaseModule module;

  private final Provider<AppUtilDate> dateUtilDateProvider;

  public UseCaseModule_ProvidesGameMapperFactory(UseCaseModule module,
      Provider<AppUtilDate> dateUtilDateProvider) {
    this.module = module;
    this.dateUtilDateProvider = dateUtilDateProvider;
  }

  @Override
  public GameMapper get() {
    return providesGameMapper(module, dateUtilDateProvider.get());
  }

  public static UseCaseModule_ProvidesGameMapperFactory create(UseCaseModule module,
      Provider<AppUtilDate> dateUtilDateProvider) {
    return new UseCaseModule_ProvidesGameMapperFactory(module, dateUtilDateProvider);
  }

  public static GameMapper providesGameMapper(UseCaseModule instance, AppUtilDate dateUtil) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesGameMapper(dateUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
