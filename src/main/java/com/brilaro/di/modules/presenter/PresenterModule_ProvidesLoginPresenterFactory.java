/*
 * Binds LoginContract.IPresenter for Dagger. It stores a PresenterModule with providers for an
 * ExceptionMapper and an ILoginUseCase. Each get() resolves both and runs the static
 * providesLoginPresenter, which delegates to the module's method of the same name and checks the
 * result for null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.login.ILoginUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLoginPresenterFactory implements Factory<LoginContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<ILoginUseCase> useCaseProvider;

  public PresenterModule_ProvidesLoginPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<ILoginUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginContract.IPresenter get() {
    // Mapper first, then use case: the evaluation order follows the argument list. Both providers
    // run on every call, with no caching in this class.
    return providesLoginPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesLoginPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<ILoginUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesLoginPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static LoginContract.IPresenter providesLoginPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, ILoginUseCase useCase) {
    // The presenter from the module is returned unchanged unless it is null. In that case
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLoginPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
