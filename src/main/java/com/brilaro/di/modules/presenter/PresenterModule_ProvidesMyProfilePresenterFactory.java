/*
 * Provides a MyProfileContract.IPresenter for Dagger by resolving an ExceptionMapper and an
 * IMyProfileUseCase and passing them to PresenterModule.providesMyProfilePresenter. Instances come
 * from create or the constructor. Their get() routes through the static helper, which enforces the
 * non-null rule.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.myProfile.MyProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyProfilePresenterFactory implements Factory<MyProfileContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  private final Provider<IMyProfileUseCase> useCaseProvider;

  public PresenterModule_ProvidesMyProfilePresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyProfileContract.IPresenter get() {
    // Nothing is cached: every call resolves both providers and calls the module, so repeated
    // get() calls may yield distinct presenters unless the module or the providers reuse them.
    return providesMyProfilePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesMyProfilePresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesMyProfilePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static MyProfileContract.IPresenter providesMyProfilePresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IMyProfileUseCase useCase) {
    // Fails with NullPointerException and this message when the module hands back null.
    return Preconditions.checkNotNull(instance.providesMyProfilePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
