/*
 * Supplies DeviceProfilePresenter objects. The factory holds providers for an ExceptionMapper and
 * an IDeviceProfileUseCase, and get() takes one value from each to build a presenter.
 */
package com.brilaro.presenter.elements.profile.deviceProfile;

import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceProfilePresenter_Factory implements Factory<DeviceProfilePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IDeviceProfileUseCase> useCaseProvider;

  public DeviceProfilePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IDeviceProfileUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeviceProfilePresenter get() {
    // Builds a new presenter on every call, fetching the mapper before the use case.
    return new DeviceProfilePresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static DeviceProfilePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IDeviceProfileUseCase> useCaseProvider) {
    return new DeviceProfilePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the stored providers, so it works
   * without a factory instance.
   */
  public static DeviceProfilePresenter newInstance(ExceptionMapper exceptionMapper,
      IDeviceProfileUseCase useCase) {
    return new DeviceProfilePresenter(exceptionMapper, useCase);
  }
}
