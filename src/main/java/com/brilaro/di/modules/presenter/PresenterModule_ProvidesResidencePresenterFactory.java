/*
 * Provides a ResidenceContract.IPresenter for Dagger. get() takes an IResidenceUseCase and an
 * ExceptionMapper from their providers and passes them to
 * PresenterModule.providesResidencePresenter. The static helper refuses a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.residence.ResidenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesResidencePresenterFactory implements Factory<ResidenceContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<IResidenceUseCase> useCaseProvider;
  /**
   * Queried only inside get(), never in the constructor.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesResidencePresenterFactory(PresenterModule module, Provider<IResidenceUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ResidenceContract.IPresenter get() {
    // Every call resolves both dependencies and re-invokes the module; the factory caches nothing.
    return providesResidencePresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesResidencePresenterFactory create(PresenterModule module, Provider<IResidenceUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    // Static alternative to the constructor, with the same effect.
    return new PresenterModule_ProvidesResidencePresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static ResidenceContract.IPresenter providesResidencePresenter(PresenterModule instance, IResidenceUseCase useCase, ExceptionMapper exceptionMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesResidencePresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
