/*
 * Supplies a SplashContract.IPresenter to Dagger by resolving an ISplashUseCase and an
 * ExceptionMapper and handing them to PresenterModule.providesSplashPresenter. The static helper
 * wraps that call in a null check. As a result, get() either returns a non-null presenter or
 * throws.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.splash.ISplashUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesSplashPresenterFactory implements Factory<SplashContract.IPresenter> {
  /**
   * The module whose method builds the presenter; the same instance serves every get() call.
   */
  private final PresenterModule module;
  private final Provider<ISplashUseCase> useCaseProvider;
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesSplashPresenterFactory(PresenterModule module, Provider<ISplashUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public SplashContract.IPresenter get() {
    // Both providers are queried fresh on each call, use case first, matching the module method's
    // parameter order.
    return providesSplashPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesSplashPresenterFactory create(PresenterModule module, Provider<ISplashUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesSplashPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static SplashContract.IPresenter providesSplashPresenter(PresenterModule instance, ISplashUseCase useCase, ExceptionMapper exceptionMapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesSplashPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
