/*
 * Supplies GameMapper objects to Dagger: get pulls an AppUtilDate from the stored provider at call
 * time and passes it to newInstance, so each get call constructs a fresh GameMapper.
 */
package com.brilaro.domain.entities;

import com.brilaro.device.util.appUtils.AppUtilDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameMapper_Factory implements Factory<GameMapper> {
  private final Provider<AppUtilDate> dateUtilProvider;

  public GameMapper_Factory(Provider<AppUtilDate> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public GameMapper get() {
    // The provider is asked only when get runs, not when the factory is built.
    return newInstance(dateUtilProvider.get());
  }

  public static GameMapper_Factory create(Provider<AppUtilDate> dateUtilProvider) {
    return new GameMapper_Factory(dateUtilProvider);
  }

  public static GameMapper newInstance(AppUtilDate dateUtil) {
    return new GameMapper(dateUtil);
  }
}
