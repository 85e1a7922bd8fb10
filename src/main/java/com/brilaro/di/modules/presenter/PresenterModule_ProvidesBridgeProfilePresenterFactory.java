/*
 * Creates the registration BridgeProfile presenter each time get() runs. The constructor only
 * stores the module and the two providers, and nothing is built before the first get(). get()
 * reads the ExceptionMapper provider first and the use case provider second. It then delegates to
 * the static method, so the null check sits in one place.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the registration BridgeProfile presenter from PresenterModule, getting the
 * ExceptionMapper and use case through their providers.
 */
public final class PresenterModule_ProvidesBridgeProfilePresenterFactory implements Factory<BridgeProfileContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IBridgeProfileUseCase> useCaseProvider;

  /**
   * Keeps the references as given and checks none of them; create() gives an equal object.
   */
  public PresenterModule_ProvidesBridgeProfilePresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBridgeProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BridgeProfileContract.IPresenter get() {
    // Both provider calls happen here, so any work they do runs when a presenter is made, not when
    // the factory is built.
    return providesBridgeProfilePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesBridgeProfilePresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBridgeProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesBridgeProfilePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static BridgeProfileContract.IPresenter providesBridgeProfilePresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IBridgeProfileUseCase useCase) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.providesBridgeProfilePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
