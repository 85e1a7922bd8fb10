/*
 * Makes MyBridgeProfileContract.IPresenter available to Dagger. It holds a PresenterModule and
 * providers for an ExceptionMapper and an IMyBridgeProfileUseCase. On get() it resolves both and
 * calls the static providesMyBridgeProfilePresenter. That helper forwards to the module and
 * rejects a null presenter.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyBridgeProfilePresenterFactory implements Factory<MyBridgeProfileContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyBridgeProfileUseCase> useCaseProvider;

  public PresenterModule_ProvidesMyBridgeProfilePresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyBridgeProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyBridgeProfileContract.IPresenter get() {
    // The mapper provider runs before the use-case provider, following left-to-right evaluation.
    // Both run anew on every call because nothing is stored between calls.
    return providesMyBridgeProfilePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMyBridgeProfilePresenterFactory create(
      PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyBridgeProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMyBridgeProfilePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MyBridgeProfileContract.IPresenter providesMyBridgeProfilePresenter(
      PresenterModule instance, ExceptionMapper exceptionMapper, IMyBridgeProfileUseCase useCase) {
    // Usable without a factory instance when the dependencies are already in hand. A null result
    // from the module causes checkNotNull to throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesMyBridgeProfilePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
