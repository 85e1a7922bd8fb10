/*
 * Creates ForgotPassword presenters through PresenterModule. The module and two providers are
 * stored at construction. Each request reads the ExceptionMapper provider, then the use case
 * provider, and passes both through the static method, which forbids a null presenter. The static
 * method also serves callers that hold no factory.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ForgotPassword presenter from PresenterModule, with the ExceptionMapper and use
 * case taken from providers.
 */
public final class PresenterModule_ProvidesForgotPasswordPresenterFactory implements Factory<ForgotPasswordContract.IPresenter> {
  /**
   * The module asked for every presenter; it stays the same for this factory's life.
   */
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IForgotPasswordUseCase> useCaseProvider;

  /**
   * Only assigns the fields; no provider or module call happens until get().
   */
  public PresenterModule_ProvidesForgotPasswordPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IForgotPasswordUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call gets new values from both providers and asks the module again. No instance is kept.
   */
  @Override
  public ForgotPasswordContract.IPresenter get() {
    return providesForgotPasswordPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Same arguments and same result as calling the constructor.
   */
  public static PresenterModule_ProvidesForgotPasswordPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IForgotPasswordUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesForgotPasswordPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static ForgotPasswordContract.IPresenter providesForgotPasswordPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IForgotPasswordUseCase useCase) {
    // A null from providesForgotPasswordPresenter becomes a NullPointerException with this
    // message, never a null return.
    return Preconditions.checkNotNull(instance.providesForgotPasswordPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
