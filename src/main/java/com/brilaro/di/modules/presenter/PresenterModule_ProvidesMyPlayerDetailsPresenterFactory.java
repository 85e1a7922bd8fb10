/*
 * Creates a MyPlayerDetailsContract.IPresenter for Dagger from three dependencies: an
 * ExceptionMapper, an IMyPlayerProfileUseCase and a TakePhotoUtils. get() resolves each one from
 * its provider and forwards them to PresenterModule.providesMyPlayerDetailsPresenter through the
 * static helper. That helper turns a null result into an exception. The factory holds no state
 * beyond the module and its three providers.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMyPlayerDetailsPresenterFactory implements Factory<MyPlayerDetailsContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  private final Provider<IMyPlayerProfileUseCase> useCaseProvider;
  /**
   * Third dependency, handed to the module alongside the use case; its provider is queried on
   * every get().
   */
  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public PresenterModule_ProvidesMyPlayerDetailsPresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPlayerProfileUseCase> useCaseProvider, Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public MyPlayerDetailsContract.IPresenter get() {
    // Java evaluates the three get() calls left to right, so the ExceptionMapper provider is
    // queried first; the argument order matches the module method's parameter list.
    return providesMyPlayerDetailsPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get(), takePhotoUtilsProvider.get());
  }

  public static PresenterModule_ProvidesMyPlayerDetailsPresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IMyPlayerProfileUseCase> useCaseProvider, Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    // Only wraps the constructor; it stores the providers without resolving any of them.
    return new PresenterModule_ProvidesMyPlayerDetailsPresenterFactory(module, exceptionMapperProvider, useCaseProvider, takePhotoUtilsProvider);
  }

  public static MyPlayerDetailsContract.IPresenter providesMyPlayerDetailsPresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IMyPlayerProfileUseCase useCase, TakePhotoUtils takePhotoUtils) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesMyPlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
