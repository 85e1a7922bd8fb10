/*
 * Creates ForgotPasswordPresenter objects from an exception mapper and a forgot-password use case.
 * get takes one value from each of the two stored providers and calls the constructor, so each
 * call gives a separate presenter. The static newInstance skips the providers and takes both
 * values directly, while create only wraps the providers in a new factory.
 */
package com.brilaro.presenter.elements.forgotPassword;

import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IForgotPasswordUseCase> useCaseProvider;

  public ForgotPasswordPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IForgotPasswordUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Both providers are read at call time, not when the factory is built, so the dependencies are
    // fetched again for each presenter.
    return new ForgotPasswordPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IForgotPasswordUseCase> useCaseProvider) {
    return new ForgotPasswordPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static ForgotPasswordPresenter newInstance(ExceptionMapper exceptionMapper,
      IForgotPasswordUseCase iForgotPasswordUseCase) {
    return new ForgotPasswordPresenter(exceptionMapper, iForgotPasswordUseCase);
  }
}
