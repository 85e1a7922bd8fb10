/*
 * Supplies StartContract.IPresenter through PresenterModule.providesAfterSplashPresenter. That
 * module method takes an ExceptionMapper and an IStartUseCase, each resolved from its own
 * Provider. get() resolves the mapper first and the use case second, then passes both to the
 * static helper, which calls the module and rejects a null presenter. The order is the reverse of
 * the add-partner factory above, so swapping the providers in the constructor or in create() would
 * pass them into the wrong slots.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.start.IStartUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.start.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAfterSplashPresenterFactory
    implements Factory<StartContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Resolved after the exception-mapper provider on each get(). If the mapper lookup throws, this
   * provider is never asked.
   */
  private final Provider<IStartUseCase> useCaseProvider;

  public PresenterModule_ProvidesAfterSplashPresenterFactory(
      PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IStartUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StartContract.IPresenter get() {
    return providesAfterSplashPresenter(
        module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Argument order here, mapper then use case, must line up with the constructor, because both
   * parameters are providers and only their generic types tell them apart.
   */
  public static PresenterModule_ProvidesAfterSplashPresenterFactory create(
      PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IStartUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesAfterSplashPresenterFactory(
        module, exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Forwards both values in the module method's own order. A null presenter from the module
   * becomes a NullPointerException with the message below.
   */
  public static StartContract.IPresenter providesAfterSplashPresenter(
      PresenterModule instance, ExceptionMapper exceptionMapper, IStartUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.providesAfterSplashPresenter(exceptionMapper, useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
