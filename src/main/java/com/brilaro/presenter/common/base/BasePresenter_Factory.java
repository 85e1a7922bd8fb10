/*
 * Creates BasePresenter for Dagger, parameterised by the view type T, which must extend IBaseView.
 * Its only dependency is an ExceptionMapper, fetched from the stored provider on each get().
 */
package com.brilaro.presenter.common.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory<T extends IBaseView> implements Factory<BasePresenter<T>> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public BasePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public BasePresenter<T> get() {
    // T is fixed by the factory's type argument, and each presenter receives a freshly resolved
    // mapper.
    return new BasePresenter<>(exceptionMapperProvider.get());
  }

  public static <T extends IBaseView> BasePresenter_Factory<T> create(
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new BasePresenter_Factory<T>(exceptionMapperProvider);
  }

  public static <T extends IBaseView> BasePresenter<T> newInstance(
      ExceptionMapper exceptionMapper) {
    return new BasePresenter<T>(exceptionMapper);
  }
}
