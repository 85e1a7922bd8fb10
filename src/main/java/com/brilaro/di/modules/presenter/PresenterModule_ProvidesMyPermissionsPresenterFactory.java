/*
 * Builds a MyPermissionsContract.IPresenter for Dagger. get() pulls an ExceptionMapper and an
 * IMyPermissionsUseCase from their providers and passes both, in that order, to
 * PresenterModule.providesMyPermissionsPresenter. The null check sits in the static helper, so
 * callers on either path get the same guarantee.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyPermissionsPresenterFactory implements Factory<MyPermissionsContract.IPresenter> {
  /**
   * The module whose method builds the presenter; every get() call on this factory uses the same
   * instance.
   */
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  private final Provider<IMyPermissionsUseCase> useCaseProvider;

  public PresenterModule_ProvidesMyPermissionsPresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPermissionsUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPermissionsContract.IPresenter get() {
    // Each call asks both providers again and re-invokes the module method, so the factory keeps
    // no presenter between calls.
    return providesMyPermissionsPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMyPermissionsPresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPermissionsUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMyPermissionsPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MyPermissionsContract.IPresenter providesMyPermissionsPresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IMyPermissionsUseCase useCase) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null presenter never leaves this method.
    return Preconditions.checkNotNull(instance.providesMyPermissionsPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
