/*
 * Builds MyBridgeProfilePresenter objects from an ExceptionMapper and an IMyBridgeProfileUseCase.
 * The factory keeps one provider for each. get asks both providers for values and passes them to
 * the presenter's constructor, so each get call yields a new presenter. newInstance does the same
 * construction from values supplied by the caller.
 */
package com.brilaro.presenter.elements.profile.bridgeProfile;

import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBridgeProfilePresenter_Factory implements Factory<MyBridgeProfilePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyBridgeProfileUseCase> useCaseProvider;

  public MyBridgeProfilePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyBridgeProfileUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyBridgeProfilePresenter get() {
    // The mapper is requested before the use case. The argument order must match the constructor:
    // exception mapper first, use case second.
    return new MyBridgeProfilePresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the providers. No provider is queried until get is called.
   */
  public static MyBridgeProfilePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyBridgeProfileUseCase> useCaseProvider) {
    return new MyBridgeProfilePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Skips the providers entirely and builds a presenter from the values passed in.
   */
  public static MyBridgeProfilePresenter newInstance(ExceptionMapper exceptionMapper,
      IMyBridgeProfileUseCase useCase) {
    return new MyBridgeProfilePresenter(exceptionMapper, useCase);
  }
}
