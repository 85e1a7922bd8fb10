/*
 * Supplies MainContract.IPresenter by delegating to PresenterModule.providesMainPresenter. An
 * ExceptionMapper and an IMainUseCase come from stored providers. create() and the constructor
 * only keep references, and the work happens in get(), which resolves the dependencies and
 * null-checks the module's result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.main.IMainUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMainPresenterFactory implements Factory<MainContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMainUseCase> useCaseProvider;

  public PresenterModule_ProvidesMainPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMainUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainContract.IPresenter get() {
    // Each invocation asks both providers and the module again. Reuse of a single presenter, if
    // any, has to come from the providers' or module's own scoping.
    return providesMainPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMainPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMainUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMainPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MainContract.IPresenter providesMainPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IMainUseCase useCase) {
    // Argument order matches the module method: mapper, then use case. A null return from the
    // module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesMainPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
