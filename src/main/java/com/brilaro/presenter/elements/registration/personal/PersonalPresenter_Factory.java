/*
 * Builds PersonalPresenter objects: get takes one ExceptionMapper and one IPersonalUseCase from
 * the stored providers. It forwards them to newInstance, which calls the two-argument
 * PersonalPresenter constructor.
 */
package com.brilaro.presenter.elements.registration.personal;

import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IPersonalUseCase> useCaseProvider;

  public PersonalPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPersonalUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Arguments are fetched left to right, mapper before use case, and every call yields a new
    // presenter.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PersonalPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IPersonalUseCase> useCaseProvider) {
    return new PersonalPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  /**
   * Lets a caller that already has both dependencies build a presenter without going through any
   * provider.
   */
  public static PersonalPresenter newInstance(ExceptionMapper exceptionMapper,
      IPersonalUseCase useCase) {
    return new PersonalPresenter(exceptionMapper, useCase);
  }
}
