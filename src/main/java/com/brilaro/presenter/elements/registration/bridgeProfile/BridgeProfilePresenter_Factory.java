/*
 * Produces BridgeProfilePresenter objects from a Provider of ExceptionMapper and a Provider of the
 * bridge profile use case. Each get() fetches a value from both Providers and constructs a new
 * presenter through newInstance. create and the constructor only store the Providers, so no
 * dependency is resolved before the first get().
 */
package com.brilaro.presenter.elements.registration.bridgeProfile;

import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeProfilePresenter_Factory implements Factory<BridgeProfilePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IBridgeProfileUseCase> useCaseProvider;

  public BridgeProfilePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBridgeProfileUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BridgeProfilePresenter get() {
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static BridgeProfilePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBridgeProfileUseCase> useCaseProvider) {
    return new BridgeProfilePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Lets callers that already hold both values build a presenter without going through any
   * Provider.
   */
  public static BridgeProfilePresenter newInstance(ExceptionMapper exceptionMapper,
      IBridgeProfileUseCase useCase) {
    return new BridgeProfilePresenter(exceptionMapper, useCase);
  }
}
