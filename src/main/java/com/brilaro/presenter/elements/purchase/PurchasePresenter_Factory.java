/*
 * Builds PurchasePresenter objects from an ExceptionMapper Provider and a purchase use case
 * Provider. get() asks both Providers each time and passes the results to newInstance, which calls
 * the constructor, so every get() returns a new presenter. newInstance can also be called directly
 * with values already in hand.
 */
package com.brilaro.presenter.elements.purchase;

import com.brilaro.domain.useCases.purchase.IPurchaseUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IPurchaseUseCase> useCaseProvider;

  public PurchasePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPurchaseUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Arguments are evaluated left to right, so the exception mapper is fetched before the use
    // case.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PurchasePresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPurchaseUseCase> useCaseProvider) {
    return new PurchasePresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static PurchasePresenter newInstance(ExceptionMapper exceptionMapper,
      IPurchaseUseCase useCase) {
    return new PurchasePresenter(exceptionMapper, useCase);
  }
}
