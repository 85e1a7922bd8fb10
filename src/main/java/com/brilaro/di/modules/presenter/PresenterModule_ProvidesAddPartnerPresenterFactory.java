/*
 * Builds the add-partner presenter, AddPartnerContract.IPresenter, by resolving an
 * IAddPartnerUseCase and an ExceptionMapper from their providers. Both are passed to
 * PresenterModule.providesAddPartnerPresenter. On each get() the use case is resolved first, then
 * the mapper, then the module is called and its result null-checked. Nothing is cached here, so
 * repeated get() calls repeat every lookup, and the module decides whether the presenter it
 * returns is new.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAddPartnerPresenterFactory
    implements Factory<AddPartnerContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<IAddPartnerUseCase> useCaseProvider;

  /**
   * Asked only after the use-case provider has returned on the same get() call. If the use-case
   * lookup throws, this provider is never asked.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesAddPartnerPresenterFactory(
      PresenterModule module,
      Provider<IAddPartnerUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * The arguments are evaluated left to right, so any side effects of the two provider lookups
   * happen use case first, mapper second.
   */
  @Override
  public AddPartnerContract.IPresenter get() {
    return providesAddPartnerPresenter(
        module, useCaseProvider.get(), exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesAddPartnerPresenterFactory create(
      PresenterModule module,
      Provider<IAddPartnerUseCase> useCaseProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesAddPartnerPresenterFactory(
        module, useCaseProvider, exceptionMapperProvider);
  }

  /**
   * The parameter order, use case then mapper, matches the module method. A null presenter throws
   * a NullPointerException with the message below.
   */
  public static AddPartnerContract.IPresenter providesAddPartnerPresenter(
      PresenterModule instance, IAddPartnerUseCase useCase, ExceptionMapper exceptionMapper) {
    return Preconditions.checkNotNull(
        instance.providesAddPartnerPresenter(useCase, exceptionMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
