/*
 * Builds PagerGameDetailsPresenter objects from an ExceptionMapper and an
 * IPagerGameDetailsUseCase. The factory holds one provider per dependency and resolves both inside
 * get. create wraps the constructor, and newInstance builds a presenter from values the caller
 * already has.
 */
package com.brilaro.presenter.elements.pagerGameDetails;

import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PagerGameDetailsPresenter_Factory implements Factory<PagerGameDetailsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IPagerGameDetailsUseCase> useCaseProvider;

  public PagerGameDetailsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPagerGameDetailsUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PagerGameDetailsPresenter get() {
    // The mapper provider is queried before the use-case provider, following the constructor's
    // parameter order. A new presenter is returned on each call.
    return new PagerGameDetailsPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PagerGameDetailsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPagerGameDetailsUseCase> useCaseProvider) {
    return new PagerGameDetailsPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static PagerGameDetailsPresenter newInstance(ExceptionMapper exceptionMapper,
      IPagerGameDetailsUseCase useCase) {
    // This path touches no provider; both arguments go straight to the constructor.
    return new PagerGameDetailsPresenter(exceptionMapper, useCase);
  }
}
