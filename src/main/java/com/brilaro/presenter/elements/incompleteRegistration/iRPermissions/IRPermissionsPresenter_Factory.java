/*
 * Produces IRPermissionsPresenter instances for Dagger from an ExceptionMapper and an
 * IIRPermissionsUseCase. get() draws one of each from the held providers and forwards them to the
 * constructor through newInstance, while create() builds the factory from two providers. The
 * factory caches no presenter, so each get() makes a new one.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPermissions;

import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPermissionsPresenter_Factory implements Factory<IRPermissionsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRPermissionsUseCase> useCaseProvider;

  public IRPermissionsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPermissionsUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRPermissionsPresenter get() {
    // Arguments are fetched in constructor order, the mapper before the use case. If either
    // provider throws, no presenter is built.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static IRPermissionsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPermissionsUseCase> useCaseProvider) {
    return new IRPermissionsPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static IRPermissionsPresenter newInstance(ExceptionMapper exceptionMapper,
      IIRPermissionsUseCase useCase) {
    return new IRPermissionsPresenter(exceptionMapper, useCase);
  }
}
