/*
 * Produces IRResidencePresenter objects for Dagger from an exception mapper and a residence use
 * case. get pulls both values from their providers and passes them to newInstance, which runs the
 * presenter constructor, while create just wraps the providers in a new factory.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRResidence;

import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRResidencePresenter_Factory implements Factory<IRResidencePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRResidenceUseCase> useCaseProvider;

  public IRResidencePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRResidenceUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRResidencePresenter get() {
    // Both providers are read on each call, mapper first, and a distinct presenter is returned
    // every time.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static IRResidencePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRResidenceUseCase> useCaseProvider) {
    return new IRResidencePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static IRResidencePresenter newInstance(ExceptionMapper exceptionMapper,
      IIRResidenceUseCase useCase) {
    return new IRResidencePresenter(exceptionMapper, useCase);
  }
}
