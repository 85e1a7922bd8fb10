/*
 * Constructs LoginPresenter objects from an ExceptionMapper and an ILoginUseCase. The factory
 * keeps one provider for each and resolves both in get. newInstance is the provider-free path for
 * callers that already hold the two values.
 */
package com.brilaro.presenter.elements.login;

import com.brilaro.domain.useCases.login.ILoginUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<ILoginUseCase> useCaseProvider;

  public LoginPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ILoginUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get call returns a new presenter, and the providers are queried in the constructor's
    // argument order.
    return new LoginPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ILoginUseCase> useCaseProvider) {
    return new LoginPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * This does the same construction as get without touching any provider.
   */
  public static LoginPresenter newInstance(ExceptionMapper exceptionMapper, ILoginUseCase useCase) {
    return new LoginPresenter(exceptionMapper, useCase);
  }
}
