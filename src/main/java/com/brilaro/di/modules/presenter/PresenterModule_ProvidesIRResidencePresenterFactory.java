/*
 * Makes IRResidenceContract.IPresenter available through Dagger's Factory interface. It keeps the
 * PresenterModule and providers for an IIRResidenceUseCase and an ExceptionMapper. get() pulls
 * both and delegates to the static providesIRResidencePresenter. That helper calls the module and
 * null-checks the presenter it returns.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesIRResidencePresenterFactory implements Factory<IRResidenceContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IIRResidenceUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesIRResidencePresenterFactory(PresenterModule module,
      Provider<IIRResidenceUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public IRResidenceContract.IPresenter get() {
    // Fresh provider lookups and a new module call happen on every invocation. This factory holds
    // no instance of its own.
    return providesIRResidencePresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesIRResidencePresenterFactory create(PresenterModule module,
      Provider<IIRResidenceUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesIRResidencePresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static IRResidenceContract.IPresenter providesIRResidencePresenter(PresenterModule instance,
      IIRResidenceUseCase useCase, ExceptionMapper exceptionMapper) {
    // Use case first, then mapper, as the module method expects. checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesIRResidencePresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
