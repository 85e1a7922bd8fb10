/*
 * Builds PlayerDetailsPresenter objects from an ExceptionMapper, an IPlayerDetailsUseCase and a
 * TakePhotoUtils. The constructor or create stores a provider for each. get pulls one value from
 * every provider, and newInstance passes them to the presenter constructor in that same order.
 */
package com.brilaro.presenter.elements.registration.playerDetails;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDetailsPresenter_Factory implements Factory<PlayerDetailsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IPlayerDetailsUseCase> useCaseProvider;

  /**
   * Third dependency, supplying the TakePhotoUtils passed as the last constructor argument.
   */
  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public PlayerDetailsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPlayerDetailsUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public PlayerDetailsPresenter get() {
    // Providers are queried in turn: mapper, use case, then photo utils. Every call yields a new
    // presenter.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get(), takePhotoUtilsProvider.get());
  }

  public static PlayerDetailsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPlayerDetailsUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    return new PlayerDetailsPresenter_Factory(exceptionMapperProvider, useCaseProvider, takePhotoUtilsProvider);
  }

  /**
   * All three parameter types differ, so putting the arguments in the wrong order is caught at
   * compile time.
   */
  public static PlayerDetailsPresenter newInstance(ExceptionMapper exceptionMapper,
      IPlayerDetailsUseCase useCase, TakePhotoUtils takePhotoUtils) {
    return new PlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils);
  }
}
