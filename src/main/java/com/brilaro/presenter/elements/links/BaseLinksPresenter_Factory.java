/*
 * Builds BaseLinksPresenter objects by passing an ExceptionMapper and an IBaseLinksUseCase to the
 * presenter's constructor. get pulls both values from providers stored at construction, while
 * newInstance takes them directly. create is a static shorthand for the constructor.
 */
package com.brilaro.presenter.elements.links;

import com.brilaro.domain.useCases.links.IBaseLinksUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseLinksPresenter_Factory implements Factory<BaseLinksPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IBaseLinksUseCase> useCaseProvider;

  public BaseLinksPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBaseLinksUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BaseLinksPresenter get() {
    // Each get call asks both providers again and constructs a new presenter, evaluating the
    // mapper before the use case in argument order.
    return new BaseLinksPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static BaseLinksPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBaseLinksUseCase> useCaseProvider) {
    return new BaseLinksPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * This path skips the providers; the caller supplies dependencies that are already resolved.
   */
  public static BaseLinksPresenter newInstance(ExceptionMapper exceptionMapper,
      IBaseLinksUseCase useCase) {
    return new BaseLinksPresenter(exceptionMapper, useCase);
  }
}
