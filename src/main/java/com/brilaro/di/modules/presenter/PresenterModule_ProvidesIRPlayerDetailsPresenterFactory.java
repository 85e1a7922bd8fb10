/*
 * Provides IRPlayerDetailsContract.IPresenter to Dagger with three dependencies: an
 * IIRPlayerDetailsUseCase, an ExceptionMapper and a TakePhotoUtils. The constructor and create()
 * only store the module and providers. get() resolves all three and forwards them to the static
 * providesIRPlayerDetailsPresenter, which calls the module and turns a null return into an
 * exception.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesIRPlayerDetailsPresenterFactory implements Factory<IRPlayerDetailsContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IIRPlayerDetailsUseCase> useCaseProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * This is the only factory shown with a third provider. It feeds the module a TakePhotoUtils
   * alongside the use case and mapper.
   */
  private final Provider<TakePhotoUtils> takePhotoUtilsProvider;

  public PresenterModule_ProvidesIRPlayerDetailsPresenterFactory(PresenterModule module,
      Provider<IIRPlayerDetailsUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.takePhotoUtilsProvider = takePhotoUtilsProvider;
  }

  @Override
  public IRPlayerDetailsContract.IPresenter get() {
    // Providers are read in order: use case, then mapper, then photo utilities. If any provider
    // throws, the later ones are not asked and the module is never called.
    return providesIRPlayerDetailsPresenter(module, useCaseProvider.get(), exceptionMapperProvider.get(), takePhotoUtilsProvider.get());
  }

  public static PresenterModule_ProvidesIRPlayerDetailsPresenterFactory create(PresenterModule module,
      Provider<IIRPlayerDetailsUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<TakePhotoUtils> takePhotoUtilsProvider) {
    return new PresenterModule_ProvidesIRPlayerDetailsPresenterFactory(module, useCaseProvider, exceptionMapperProvider, takePhotoUtilsProvider);
  }

  public static IRPlayerDetailsContract.IPresenter providesIRPlayerDetailsPresenter(
      PresenterModule instance, IIRPlayerDetailsUseCase useCase, ExceptionMapper exceptionMapper,
      TakePhotoUtils takePhotoUtils) {
    // The arguments must follow the module method's parameter order. A null result is reported as
    // a NullPointerException with this message rather than handed to the caller.
    return Preconditions.checkNotNull(instance.providesIRPlayerDetailsPresenter(useCase, exceptionMapper, takePhotoUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
