/*
 * Supplies a PagerGameDetailsContract.IPresenter to Dagger. get() obtains an ExceptionMapper and
 * an IPagerGameDetailsUseCase from providers and calls
 * PresenterModule.providesPagerGameDetailsPresenter via the static helper. The helper rejects a
 * null presenter with an exception.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesPagerGameDetailsPresenterFactory implements Factory<PagerGameDetailsContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  /**
   * Resolved lazily in get(); the constructor stores the provider without calling it.
   */
  private final Provider<IPagerGameDetailsUseCase> useCaseProvider;

  public PresenterModule_ProvidesPagerGameDetailsPresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IPagerGameDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PagerGameDetailsContract.IPresenter get() {
    // Each call repeats the whole path, resolving both dependencies and calling the module anew.
    return providesPagerGameDetailsPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesPagerGameDetailsPresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IPagerGameDetailsUseCase> useCaseProvider) {
    // Same effect as the public constructor; both store their arguments as given, with no null
    // checks on the module or the providers.
    return new PresenterModule_ProvidesPagerGameDetailsPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static PagerGameDetailsContract.IPresenter providesPagerGameDetailsPresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IPagerGameDetailsUseCase useCase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPagerGameDetailsPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
