/*
 * Makes an EndRegistration presenter each time it is asked. Construction just stores the module
 * and two providers. get() fetches the ExceptionMapper, then the use case, and passes them through
 * the static method. That method calls PresenterModule and returns a non-null presenter or throws.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EndRegistration presenter from PresenterModule, with the ExceptionMapper and use
 * case taken from providers.
 */
public final class PresenterModule_ProvidesEndRegistrationPresenterFactory implements Factory<EndRegistrationContract.IPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the mapper given to every presenter; it is called once per get().
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IEndRegistrationUseCase> useCaseProvider;

  /**
   * The arguments are kept as they are, with no null checks and no early provider calls.
   */
  public PresenterModule_ProvidesEndRegistrationPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IEndRegistrationUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EndRegistrationContract.IPresenter get() {
    // Nothing is cached, so each call reaches the module method again with fresh provider reads.
    return providesEndRegistrationPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesEndRegistrationPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IEndRegistrationUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesEndRegistrationPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static EndRegistrationContract.IPresenter providesEndRegistrationPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IEndRegistrationUseCase useCase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesEndRegistrationPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
