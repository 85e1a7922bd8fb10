/*
 * Supplies MyPersonalPresenter objects. Providers for an ExceptionMapper and an IMyPersonalUseCase
 * are stored, and each get() takes one value from each to build a new presenter.
 */
package com.brilaro.presenter.elements.profile.personal;

import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPersonalPresenter_Factory implements Factory<MyPersonalPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyPersonalUseCase> useCaseProvider;

  public MyPersonalPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPersonalUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPersonalPresenter get() {
    // No caching here: every call constructs another presenter, fetching the mapper before the use
    // case.
    return new MyPersonalPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Same as the constructor; no provider is called yet.
   */
  public static MyPersonalPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPersonalUseCase> useCaseProvider) {
    return new MyPersonalPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Constructs a presenter from values already obtained, with no providers.
   */
  public static MyPersonalPresenter newInstance(ExceptionMapper exceptionMapper,
      IMyPersonalUseCase useCase) {
    return new MyPersonalPresenter(exceptionMapper, useCase);
  }
}
