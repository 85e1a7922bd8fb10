/*
 * Builds ResidencePresenter objects: get reads an ExceptionMapper and an IResidenceUseCase from
 * the stored providers. It passes both to newInstance, which calls the ResidencePresenter
 * constructor.
 */
package com.brilaro.presenter.elements.registration.residence;

import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidencePresenter_Factory implements Factory<ResidencePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IResidenceUseCase> useCaseProvider;

  public ResidencePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IResidenceUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResidencePresenter get() {
    // Nothing is cached here, so every call fetches both dependencies again and makes a new
    // presenter.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static ResidencePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IResidenceUseCase> useCaseProvider) {
    return new ResidencePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, skipping the providers.
   */
  public static ResidencePresenter newInstance(ExceptionMapper exceptionMapper,
      IResidenceUseCase useCase) {
    return new ResidencePresenter(exceptionMapper, useCase);
  }
}
