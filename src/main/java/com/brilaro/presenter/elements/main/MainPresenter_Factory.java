/*
 * Creates MainPresenter objects from an ExceptionMapper and an IMainUseCase. get resolves both
 * through providers saved at construction. newInstance accepts the two values directly, and create
 * is a static alias for the constructor.
 */
package com.brilaro.presenter.elements.main;

import com.brilaro.domain.useCases.main.IMainUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMainUseCase> useCaseProvider;

  public MainPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMainUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // Every get call yields a new MainPresenter and asks each provider once, mapper first.
    return new MainPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static MainPresenter_Factory create(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMainUseCase> useCaseProvider) {
    return new MainPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * This is the provider-free construction path, for callers that already hold both values.
   */
  public static MainPresenter newInstance(ExceptionMapper exceptionMapper, IMainUseCase useCase) {
    return new MainPresenter(exceptionMapper, useCase);
  }
}
