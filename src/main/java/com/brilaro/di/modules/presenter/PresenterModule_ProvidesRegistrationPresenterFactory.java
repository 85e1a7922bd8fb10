/*
 * Builds a RegistrationContract.IPresenter for Dagger from an IRegistrationUseCase and an
 * ExceptionMapper. get() resolves both providers and delegates to
 * PresenterModule.providesRegistrationPresenter through the static helper. The helper rejects a
 * null presenter.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesRegistrationPresenterFactory implements Factory<RegistrationContract.IPresenter> {
  /**
   * The module instance shared by every get() call made on this factory.
   */
  private final PresenterModule module;
  private final Provider<IRegistrationUseCase> useCaseProvider;
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesRegistrationPresenterFactory(PresenterModule module, Provider<IRegistrationUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public RegistrationContract.IPresenter get() {
    // Use case first, exception mapper second, as the module method expects; both providers are
    // queried on each call.
    return providesRegistrationPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesRegistrationPresenterFactory create(PresenterModule module, Provider<IRegistrationUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    // Stores the given module and providers unchanged; nothing is resolved until get().
    return new PresenterModule_ProvidesRegistrationPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static RegistrationContract.IPresenter providesRegistrationPresenter(PresenterModule instance, IRegistrationUseCase useCase, ExceptionMapper exceptionMapper) {
    // A null presenter ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRegistrationPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
