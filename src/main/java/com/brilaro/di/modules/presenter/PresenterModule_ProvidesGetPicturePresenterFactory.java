package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.getPicture.GetPictureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GetPicture presenter from PresenterModule. The module method takes the my-profile
 * use case, so this factory asks for it even though the presenter is built without it.
 */
public final class PresenterModule_ProvidesGetPicturePresenterFactory implements Factory<GetPictureContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyProfileUseCase> useCaseProvider;

  public PresenterModule_ProvidesGetPicturePresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves both providers, use case included, and calls the module again.
   */
  @Override
  public GetPictureContract.IPresenter get() {
    return providesGetPicturePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Does the same as the constructor. A null provider is only noticed when get() runs.
   */
  public static PresenterModule_ProvidesGetPicturePresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesGetPicturePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  /**
   * A null presenter from the module throws NullPointerException here with the message shown.
   */
  public static GetPictureContract.IPresenter providesGetPicturePresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IMyProfileUseCase useCase) {
    return Preconditions.checkNotNull(instance.providesGetPicturePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
