/*
 * Supplies MyPartnersPresenter objects to Dagger: get resolves an ExceptionMapper and an
 * IMyPartnersUseCase from the stored providers and forwards them to newInstance, which calls the
 * presenter's constructor.
 */
package com.brilaro.presenter.elements.partners.myPartners;

import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPartnersPresenter_Factory implements Factory<MyPartnersPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IMyPartnersUseCase> useCaseProvider;

  public MyPartnersPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPartnersUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPartnersPresenter get() {
    // Every get call produces a new presenter, with the mapper resolved before the use case;
    // whether those two are shared depends only on their providers' scopes.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static MyPartnersPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IMyPartnersUseCase> useCaseProvider) {
    return new MyPartnersPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static MyPartnersPresenter newInstance(ExceptionMapper exceptionMapper,
      IMyPartnersUseCase useCase) {
    return new MyPartnersPresenter(exceptionMapper, useCase);
  }
}
