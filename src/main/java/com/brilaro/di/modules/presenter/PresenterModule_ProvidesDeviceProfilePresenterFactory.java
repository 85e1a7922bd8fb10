/*
 * Builds DeviceProfile presenters. The module and the providers for the ExceptionMapper and the
 * device profile use case are fixed at construction. Each get() takes one value from each provider
 * and routes them through the static method. There the module makes the presenter and a null
 * result is refused.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeviceProfile presenter from PresenterModule, with the ExceptionMapper and device
 * profile use case taken from providers.
 */
public final class PresenterModule_ProvidesDeviceProfilePresenterFactory implements Factory<DeviceProfileContract.IPresenter> {
  private final PresenterModule module;

  /**
   * Read first in get(), before the use case provider.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IDeviceProfileUseCase> useCaseProvider;

  /**
   * Stores references only; nothing is called on the module or providers here.
   */
  public PresenterModule_ProvidesDeviceProfilePresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IDeviceProfileUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeviceProfileContract.IPresenter get() {
    return providesDeviceProfilePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments and an equal result.
   */
  public static PresenterModule_ProvidesDeviceProfilePresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IDeviceProfileUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesDeviceProfilePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static DeviceProfileContract.IPresenter providesDeviceProfilePresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IDeviceProfileUseCase useCase) {
    // Throws a NullPointerException with the given message when the module hands back null;
    // otherwise it returns the module's presenter unchanged.
    return Preconditions.checkNotNull(instance.providesDeviceProfilePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
