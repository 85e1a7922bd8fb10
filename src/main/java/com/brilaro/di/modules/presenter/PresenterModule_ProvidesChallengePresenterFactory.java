/*
 * Produces Challenge presenters from PresenterModule on each request. The fields, constructor,
 * create, get and the static method all keep the use case ahead of the ExceptionMapper. Reordering
 * the module method's parameters therefore means reordering them in every member here as well.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.uChallenge.ChallengeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Challenge presenter. Its module method takes the use case before the
 * ExceptionMapper.
 */
public final class PresenterModule_ProvidesChallengePresenterFactory implements Factory<ChallengeContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IChallengeUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the three references; no provider is called until get().
   */
  public PresenterModule_ProvidesChallengePresenterFactory(PresenterModule module,
      Provider<IChallengeUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ChallengeContract.IPresenter get() {
    // Java evaluates arguments left to right, so the use case provider is read before the mapper
    // provider on each call.
    return providesChallengePresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesChallengePresenterFactory create(PresenterModule module,
      Provider<IChallengeUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesChallengePresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  /**
   * Usable without a factory instance; a null from the module ends in a NullPointerException with
   * the message below rather than a null presenter.
   */
  public static ChallengeContract.IPresenter providesChallengePresenter(PresenterModule instance,
      IChallengeUseCase useCase, ExceptionMapper exceptionMapper) {
    return Preconditions.checkNotNull(instance.providesChallengePresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
