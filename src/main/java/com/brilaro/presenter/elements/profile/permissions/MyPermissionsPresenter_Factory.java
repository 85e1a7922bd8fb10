/*
 * Supplies MyPermissionsPresenter objects. The factory keeps providers for an ExceptionMapper and
 * an IMyPermissionsUseCase, and each get() pulls one value from each and passes both to the
 * presenter constructor.
 */
package com.brilaro.presenter.elements.profile.permissions;

import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPermissionsPresenter_Factory implements Factory<MyPermissionsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyPermissionsUseCase> useCaseProvider;

  public MyPermissionsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPermissionsUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPermissionsPresenter get() {
    // A fresh presenter per call; the exception mapper is requested before the use case.
    return new MyPermissionsPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static MyPermissionsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPermissionsUseCase> useCaseProvider) {
    return new MyPermissionsPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Builds a presenter from ready arguments without touching any provider.
   */
  public static MyPermissionsPresenter newInstance(ExceptionMapper exceptionMapper,
      IMyPermissionsUseCase useCase) {
    return new MyPermissionsPresenter(exceptionMapper, useCase);
  }
}
