/*
 * Supplies AddPartnerPresenter objects to Dagger: get pulls an ExceptionMapper and an
 * IAddPartnerUseCase from the stored providers and passes them to newInstance, which calls the
 * presenter's two-argument constructor.
 */
package com.brilaro.presenter.elements.partners.addPartner;

import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPartnerPresenter_Factory implements Factory<AddPartnerPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IAddPartnerUseCase> useCaseProvider;

  public AddPartnerPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IAddPartnerUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddPartnerPresenter get() {
    // Java evaluates the arguments left to right, so the mapper is resolved before the use case; a
    // new presenter is built on each call, and only the providers decide whether either dependency
    // is shared.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static AddPartnerPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IAddPartnerUseCase> useCaseProvider) {
    return new AddPartnerPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static AddPartnerPresenter newInstance(ExceptionMapper exceptionMapper,
      IAddPartnerUseCase useCase) {
    return new AddPartnerPresenter(exceptionMapper, useCase);
  }
}
