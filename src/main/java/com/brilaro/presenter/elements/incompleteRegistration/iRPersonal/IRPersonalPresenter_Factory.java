/*
 * Builds IRPersonalPresenter instances for Dagger from an exception mapper and a personal-details
 * use case. get resolves both providers and hands the values to newInstance, which calls the
 * presenter's constructor, while create is the static entry that wraps the two providers.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPersonal;

import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPersonalPresenter_Factory implements Factory<IRPersonalPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRPersonalUseCase> useCaseProvider;

  public IRPersonalPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPersonalUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRPersonalPresenter get() {
    // Providers are read on every call, mapper first and then use case, and each call yields a new
    // presenter unless caching sits outside this factory.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static IRPersonalPresenter_Factory create(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPersonalUseCase> useCaseProvider) {
    return new IRPersonalPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static IRPersonalPresenter newInstance(ExceptionMapper exceptionMapper,
      IIRPersonalUseCase useCase) {
    return new IRPersonalPresenter(exceptionMapper, useCase);
  }
}
