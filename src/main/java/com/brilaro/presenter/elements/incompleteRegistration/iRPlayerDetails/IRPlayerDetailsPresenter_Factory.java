/*
 * Creates IRPlayerDetailsPresenter objects from three Dagger providers: the exception mapper, the
 * player-details use case and a photo helper. get resolves each provider and forwards the results
 * to newInstance, which calls the presenter constructor with the arguments in the same order.
 * create and the constructor only store the providers, so no dependency is built until get runs.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPlayerDetailsPresenter_Factory implements Factory<IRPlayerDetailsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IIRPlayerDetailsUseCase> useCaseProvider;

  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public IRPlayerDetailsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPlayerDetailsUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public IRPlayerDetailsPresenter get() {
    // Providers are queried left to right on each call, and every call returns a separate
    // presenter because newInstance always uses new.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get(), takePhotoUtilsProvider.get());
  }

  public static IRPlayerDetailsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IIRPlayerDetailsUseCase> useCaseProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    return new IRPlayerDetailsPresenter_Factory(exceptionMapperProvider, useCaseProvider, takePhotoUtilsProvider);
  }

  public static IRPlayerDetailsPresenter newInstance(ExceptionMapper exceptionMapper,
      IIRPlayerDetailsUseCase useCase, TakePhotoUtils takePhotoUtils) {
    return new IRPlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils);
  }
}
