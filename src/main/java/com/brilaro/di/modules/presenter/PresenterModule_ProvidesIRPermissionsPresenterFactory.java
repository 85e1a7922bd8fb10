/*
 * Builds the IRPermissionsContract.IPresenter binding for Dagger. It stores a PresenterModule plus
 * providers for an ExceptionMapper and an IIRPermissionsUseCase. get() resolves both dependencies
 * and hands them to the static providesIRPermissionsPresenter. That helper calls the module's
 * method of the same name and rejects a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesIRPermissionsPresenterFactory implements Factory<IRPermissionsContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRPermissionsUseCase> useCaseProvider;

  public PresenterModule_ProvidesIRPermissionsPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPermissionsUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRPermissionsContract.IPresenter get() {
    // Each call fetches fresh values from both providers and calls the module again. A new
    // presenter per call is likely unless the module or an outer scope reuses one.
    return providesIRPermissionsPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesIRPermissionsPresenterFactory create(
      PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPermissionsUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesIRPermissionsPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static IRPermissionsContract.IPresenter providesIRPermissionsPresenter(
      PresenterModule instance, ExceptionMapper exceptionMapper, IIRPermissionsUseCase useCase) {
    // The static form lets callers holding concrete values skip the providers. A null from the
    // module becomes a NullPointerException carrying the message below instead of being returned.
    return Preconditions.checkNotNull(instance.providesIRPermissionsPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
