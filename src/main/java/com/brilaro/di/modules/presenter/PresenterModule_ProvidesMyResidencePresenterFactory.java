/*
 * Turns PresenterModule.providesMyResidencePresenter into a Dagger Factory for
 * MyResidenceContract.IPresenter. The factory holds the module and two providers. get() resolves
 * an ExceptionMapper and an IMyResidenceUseCase at request time and runs them through the static
 * helper, which refuses a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.residence.MyResidenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyResidencePresenterFactory implements Factory<MyResidenceContract.IPresenter> {
  /**
   * All three fields are final and set once in the constructor, so the factory's wiring cannot
   * change after construction.
   */
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  private final Provider<IMyResidenceUseCase> useCaseProvider;

  public PresenterModule_ProvidesMyResidencePresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyResidenceUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyResidenceContract.IPresenter get() {
    // The exception mapper comes before the use case here, matching the module method's
    // parameters.
    return providesMyResidencePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMyResidencePresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyResidenceUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMyResidencePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MyResidenceContract.IPresenter providesMyResidencePresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IMyResidenceUseCase useCase) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMyResidencePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
