/*
 * Supplies ExceptionMapper to the graph by calling PresenterMapperModule.providesExceptionMapper
 * on every get(). Its output is the kind of value that presenter factories such as the ones below
 * take through their own ExceptionMapper providers.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterMapperModule_ProvidesExceptionMapperFactory
    implements Factory<ExceptionMapper> {
  private final PresenterMapperModule module;

  public PresenterMapperModule_ProvidesExceptionMapperFactory(PresenterMapperModule module) {
    this.module = module;
  }

  @Override
  public ExceptionMapper get() {
    return providesExceptionMapper(module);
  }

  public static PresenterMapperModule_ProvidesExceptionMapperFactory create(
      PresenterMapperModule module) {
    return new PresenterMapperModule_ProvidesExceptionMapperFactory(module);
  }

  /**
   * Static so it can be called without a factory instance. A null mapper fails with a
   * NullPointerException before any presenter can receive it.
   */
  public static ExceptionMapper providesExceptionMapper(PresenterMapperModule instance) {
    return Preconditions.checkNotNull(
        instance.providesExceptionMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
