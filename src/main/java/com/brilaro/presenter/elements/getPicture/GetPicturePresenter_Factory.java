/*
 * Makes GetPicturePresenter instances whose only dependency is an ExceptionMapper. get() reads the
 * mapper from the held provider and passes it to the constructor through newInstance, and the
 * factory keeps no instance of its own.
 */
package com.brilaro.presenter.elements.getPicture;

import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPicturePresenter_Factory implements Factory<GetPicturePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public GetPicturePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public GetPicturePresenter get() {
    // Each call builds a separate presenter, so whether callers share one depends on how this
    // factory is bound.
    return newInstance(exceptionMapperProvider.get());
  }

  public static GetPicturePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new GetPicturePresenter_Factory(exceptionMapperProvider);
  }

  public static GetPicturePresenter newInstance(ExceptionMapper exceptionMapper) {
    return new GetPicturePresenter(exceptionMapper);
  }
}
