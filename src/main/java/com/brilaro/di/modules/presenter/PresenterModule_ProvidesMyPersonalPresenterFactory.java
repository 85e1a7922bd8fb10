/*
 * Supplies a MyPersonalContract.IPresenter through Dagger's Factory interface. get() takes an
 * ExceptionMapper and an IMyPersonalUseCase from the stored providers and delegates to
 * PresenterModule.providesMyPersonalPresenter. It does this through the static helper, which
 * rejects a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.personal.MyPersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyPersonalPresenterFactory implements Factory<MyPersonalContract.IPresenter> {
  /**
   * The module whose method builds the presenter; the same instance serves every get() call.
   */
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  private final Provider<IMyPersonalUseCase> useCaseProvider;

  public PresenterModule_ProvidesMyPersonalPresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPersonalUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPersonalContract.IPresenter get() {
    // Providers are resolved at call time, not in the constructor, so dependencies are fetched
    // only when a presenter is requested.
    return providesMyPersonalPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMyPersonalPresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPersonalUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMyPersonalPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MyPersonalContract.IPresenter providesMyPersonalPresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IMyPersonalUseCase useCase) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesMyPersonalPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
