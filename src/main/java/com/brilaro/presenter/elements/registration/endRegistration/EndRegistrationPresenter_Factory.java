/*
 * Creates EndRegistrationPresenter objects from an ExceptionMapper Provider and an end
 * registration use case Provider. get() fetches both values, the exception mapper first, and
 * passes them to newInstance, which calls the constructor, so each get() yields a separate
 * presenter. create only wraps the constructor, and newInstance serves callers that already hold
 * both values.
 */
package com.brilaro.presenter.elements.registration.endRegistration;

import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndRegistrationPresenter_Factory implements Factory<EndRegistrationPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IEndRegistrationUseCase> useCaseProvider;

  public EndRegistrationPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IEndRegistrationUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EndRegistrationPresenter get() {
    // Nothing is cached here; whether presenters share a mapper or use case depends on what the
    // Providers return.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static EndRegistrationPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IEndRegistrationUseCase> useCaseProvider) {
    return new EndRegistrationPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static EndRegistrationPresenter newInstance(ExceptionMapper exceptionMapper,
      IEndRegistrationUseCase useCase) {
    return new EndRegistrationPresenter(exceptionMapper, useCase);
  }
}
