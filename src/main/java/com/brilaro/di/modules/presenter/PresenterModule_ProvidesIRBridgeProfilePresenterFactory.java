/*
 * Hands Dagger an IRBridgeProfileContract.IPresenter by calling the module's
 * providesIRBridgeProfilePresenter method. The constructor and create() both just store the module
 * and two providers. Each get() then pulls an ExceptionMapper and an IIRBridgeProfileUseCase and
 * passes them to the static helper. The helper calls the module and refuses a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesIRBridgeProfilePresenterFactory implements Factory<IRBridgeProfileContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRBridgeProfileUseCase> useCaseProvider;

  public PresenterModule_ProvidesIRBridgeProfilePresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRBridgeProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRBridgeProfileContract.IPresenter get() {
    // The providers are read left to right, mapper first, on every call. Nothing is cached here,
    // so whether presenters or dependencies are shared depends on the providers passed in and on
    // the module.
    return providesIRBridgeProfilePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesIRBridgeProfilePresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRBridgeProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesIRBridgeProfilePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static IRBridgeProfileContract.IPresenter providesIRBridgeProfilePresenter(
      PresenterModule instance, ExceptionMapper exceptionMapper, IIRBridgeProfileUseCase useCase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() cannot return null.
    return Preconditions.checkNotNull(instance.providesIRBridgeProfilePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
