/*
 * Creates a PlayerDetailsContract.IPresenter for Dagger from an IPlayerDetailsUseCase, an
 * ExceptionMapper and a TakePhotoUtils. get() resolves all three from the stored providers and
 * forwards them to PresenterModule.providesPlayerDetailsPresenter through the static helper. There
 * a null result is turned into an exception. The factory keeps no state beyond the module and its
 * providers.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesPlayerDetailsPresenterFactory implements Factory<PlayerDetailsContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<IPlayerDetailsUseCase> useCaseProvider;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  /**
   * Resolved alongside the other two on every get(); nothing is memoised here.
   */
  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public PresenterModule_ProvidesPlayerDetailsPresenterFactory(PresenterModule module, Provider<IPlayerDetailsUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider, Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public PlayerDetailsContract.IPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order use case,
    // exception mapper, photo utility, matching the module method's parameters.
    return providesPlayerDetailsPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get(), takePhotoUtilsProvider.get());
  }

  public static PresenterModule_ProvidesPlayerDetailsPresenterFactory create(PresenterModule module, Provider<IPlayerDetailsUseCase> useCaseProvider, Provider<ExceptionMapper> exceptionMapperProvider, Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    // Stores the module and the three providers unchanged; none is resolved until get().
    return new PresenterModule_ProvidesPlayerDetailsPresenterFactory(module, useCaseProvider, exceptionMapperProvider, takePhotoUtilsProvider);
  }

  public static PlayerDetailsContract.IPresenter providesPlayerDetailsPresenter(PresenterModule instance, IPlayerDetailsUseCase useCase, ExceptionMapper exceptionMapper, TakePhotoUtils takePhotoUtils) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesPlayerDetailsPresenter(useCase, exceptionMapper, takePhotoUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
