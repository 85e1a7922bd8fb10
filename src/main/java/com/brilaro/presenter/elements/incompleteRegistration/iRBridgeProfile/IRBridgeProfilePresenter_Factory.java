/*
 * Supplies IRBridgeProfilePresenter objects to Dagger by combining an ExceptionMapper with an
 * IIRBridgeProfileUseCase. get() asks each held provider for a value and passes the pair to
 * newInstance, which calls the presenter's constructor. The static create() wraps two providers in
 * a new factory. The factory stores no presenter, so each get() returns a distinct one.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile;

import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRBridgeProfilePresenter_Factory implements Factory<IRBridgeProfilePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRBridgeProfileUseCase> useCaseProvider;

  public IRBridgeProfilePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRBridgeProfileUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRBridgeProfilePresenter get() {
    // The mapper is fetched before the use case, in constructor order.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static IRBridgeProfilePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRBridgeProfileUseCase> useCaseProvider) {
    return new IRBridgeProfilePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * newInstance skips the providers entirely, so a caller that already holds both dependencies can
   * build a presenter directly.
   */
  public static IRBridgeProfilePresenter newInstance(ExceptionMapper exceptionMapper,
      IIRBridgeProfileUseCase useCase) {
    return new IRBridgeProfilePresenter(exceptionMapper, useCase);
  }
}
