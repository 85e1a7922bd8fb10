/*
 * Provides MyPartnerLevelsContract.IPresenter through Dagger's Factory. It keeps providers for an
 * IPartnerLevelsUseCase and an ExceptionMapper, resolves them in get(), and hands them to the
 * static providesMyPartnerLevelsPresenter, which calls the module and null-checks the outcome.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyPartnerLevelsPresenterFactory implements Factory<MyPartnerLevelsContract.IPresenter> {
  private final PresenterModule module;

  /**
   * The use-case type is IPartnerLevelsUseCase, not a My-prefixed interface like the presenter
   * contract. It must match the module method's first parameter.
   */
  private final Provider<IPartnerLevelsUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesMyPartnerLevelsPresenterFactory(PresenterModule module,
      Provider<IPartnerLevelsUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public MyPartnerLevelsContract.IPresenter get() {
    // The use case is resolved before the mapper on every call. No presenter is kept between
    // calls.
    return providesMyPartnerLevelsPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesMyPartnerLevelsPresenterFactory create(
      PresenterModule module, Provider<IPartnerLevelsUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesMyPartnerLevelsPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static MyPartnerLevelsContract.IPresenter providesMyPartnerLevelsPresenter(
      PresenterModule instance, IPartnerLevelsUseCase useCase, ExceptionMapper exceptionMapper) {
    // checkNotNull passes a non-null presenter straight through and throws NullPointerException
    // with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesMyPartnerLevelsPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
