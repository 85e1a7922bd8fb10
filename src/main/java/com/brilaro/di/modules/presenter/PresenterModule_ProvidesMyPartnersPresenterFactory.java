/*
 * Supplies MyPartnersContract.IPresenter by calling PresenterModule.providesMyPartnersPresenter
 * with an IMyPartnersUseCase and an ExceptionMapper. The constructor and create() store the module
 * and both providers. get() resolves them and delegates to a static helper that turns a null
 * module result into an exception.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyPartnersPresenterFactory implements Factory<MyPartnersContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IMyPartnersUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesMyPartnersPresenterFactory(PresenterModule module,
      Provider<IMyPartnersUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public MyPartnersContract.IPresenter get() {
    // Use case first, then mapper, matching the module signature. Both providers and the module
    // are called again on each invocation.
    return providesMyPartnersPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesMyPartnersPresenterFactory create(PresenterModule module,
      Provider<IMyPartnersUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesMyPartnersPresenterFactory(module, useCaseProvider, exceptionMapperProvider);
  }

  public static MyPartnersContract.IPresenter providesMyPartnersPresenter(PresenterModule instance,
      IMyPartnersUseCase useCase, ExceptionMapper exceptionMapper) {
    // A null from the module leads to a NullPointerException with this message. Otherwise the
    // module's presenter is returned as is.
    return Preconditions.checkNotNull(instance.providesMyPartnersPresenter(useCase, exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
