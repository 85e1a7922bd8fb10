/*
 * Provides a PersonalContract.IPresenter for Dagger from an IPersonalUseCase and an
 * ExceptionMapper. get() resolves both and hands them to PresenterModule.providesPersonalPresenter
 * through the static helper. The helper throws if the module gives back null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.personal.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesPersonalPresenterFactory implements Factory<PersonalContract.IPresenter> {
  /**
   * The module instance shared by every get() call made on this factory.
   */
  private final PresenterModule module;
  private final Provider<IPersonalUseCase> useCaseProvider;
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesPersonalPresenterFactory(PresenterModule module, Provider<IPersonalUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public PersonalContract.IPresenter get() {
    // The use case goes first and the exception mapper second, because the order follows this
    // module method's parameters; both providers are queried on every call.
    return providesPersonalPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesPersonalPresenterFactory create(PresenterModule module, Provider<IPersonalUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesPersonalPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static PersonalContract.IPresenter providesPersonalPresenter(PresenterModule instance, IPersonalUseCase useCase, ExceptionMapper exceptionMapper) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPersonalPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
