/*
 * Builds MyPartnerLevelsPresenter objects from an ExceptionMapper and an IPartnerLevelsUseCase.
 * The factory holds one provider for each. get pulls one value from each provider and passes both
 * to the presenter's constructor, so every get call makes a new presenter. newInstance does the
 * same construction from values the caller already holds.
 */
package com.brilaro.presenter.elements.partners.partnerLevel;

import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPartnerLevelsPresenter_Factory implements Factory<MyPartnerLevelsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IPartnerLevelsUseCase> useCaseProvider;

  public MyPartnerLevelsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPartnerLevelsUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPartnerLevelsPresenter get() {
    // The exception mapper is fetched before the use case. The arguments must stay in the
    // constructor's parameter order: mapper first, use case second.
    return new MyPartnerLevelsPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Only stores the providers. No presenter is built until get is called.
   */
  public static MyPartnerLevelsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPartnerLevelsUseCase> useCaseProvider) {
    return new MyPartnerLevelsPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Builds a presenter directly from given values without touching any provider.
   */
  public static MyPartnerLevelsPresenter newInstance(ExceptionMapper exceptionMapper,
      IPartnerLevelsUseCase useCase) {
    return new MyPartnerLevelsPresenter(exceptionMapper, useCase);
  }
}
