/*
 * Supplies MyPlayerDetailsPresenter objects. The factory holds providers for an ExceptionMapper,
 * an IMyPlayerProfileUseCase and a TakePhotoUtils, and each get() pulls one value from each and
 * passes them to the presenter constructor in that order.
 */
package com.brilaro.presenter.elements.profile.playerDetails;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlayerDetailsPresenter_Factory implements Factory<MyPlayerDetailsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyPlayerProfileUseCase> useCaseProvider;

  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public MyPlayerDetailsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPlayerProfileUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public MyPlayerDetailsPresenter get() {
    // Builds a new presenter on every call; the three providers are asked in argument order, so
    // one that throws prevents the later ones from being called.
    return new MyPlayerDetailsPresenter(exceptionMapperProvider.get(), useCaseProvider.get(), takePhotoUtilsProvider.get());
  }

  public static MyPlayerDetailsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPlayerProfileUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    return new MyPlayerDetailsPresenter_Factory(exceptionMapperProvider, useCaseProvider, takePhotoUtilsProvider);
  }

  /**
   * Builds a presenter from ready arguments, skipping the providers entirely, for callers that
   * already hold all three values.
   */
  public static MyPlayerDetailsPresenter newInstance(ExceptionMapper exceptionMapper,
      IMyPlayerProfileUseCase useCase, TakePhotoUtils takePhotoUtils) {
    return new MyPlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils);
  }
}
