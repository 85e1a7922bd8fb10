/*
 * Builds InfoPresenter objects for Dagger: get fetches an ExceptionMapper from the stored provider
 * and passes it to newInstance, which calls the InfoPresenter constructor.
 */
package com.brilaro.presenter.elements.registration.info;

import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public InfoPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public InfoPresenter get() {
    // Each call asks the provider again and constructs a new InfoPresenter; nothing is cached
    // here.
    return newInstance(exceptionMapperProvider.get());
  }

  public static InfoPresenter_Factory create(Provider<ExceptionMapper> exceptionMapperProvider) {
    return new InfoPresenter_Factory(exceptionMapperProvider);
  }

  public static InfoPresenter newInstance(ExceptionMapper exceptionMapper) {
    return new InfoPresenter(exceptionMapper);
  }
}
