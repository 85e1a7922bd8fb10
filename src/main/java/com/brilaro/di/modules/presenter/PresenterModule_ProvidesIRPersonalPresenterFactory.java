/*
 * Supplies IRPersonalContract.IPresenter instances by delegating to
 * PresenterModule.providesIRPersonalPresenter. This binding takes the use case first and the
 * ExceptionMapper second, matching that module method's parameter order. The stored providers are
 * resolved on each get(), and the result goes through a null check before it is returned.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesIRPersonalPresenterFactory implements Factory<IRPersonalContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IIRPersonalUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesIRPersonalPresenterFactory(PresenterModule module,
      Provider<IIRPersonalUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public IRPersonalContract.IPresenter get() {
    // Unlike the permissions and bridge-profile factories, useCaseProvider is read before
    // exceptionMapperProvider here. Java evaluates arguments left to right, so this is the order
    // in which the two providers run.
    return providesIRPersonalPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesIRPersonalPresenterFactory create(PresenterModule module,
      Provider<IIRPersonalUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesIRPersonalPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static IRPersonalContract.IPresenter providesIRPersonalPresenter(PresenterModule instance,
      IIRPersonalUseCase useCase, ExceptionMapper exceptionMapper) {
    // Throws NullPointerException with the given message when the module yields null; otherwise it
    // returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.providesIRPersonalPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
