/*
 * Builds a BaseLinks presenter whenever Dagger asks for one. get() takes one value from the
 * ExceptionMapper provider and then one from the links use case provider, and passes both with the
 * module to the static method. That static method can also be called without a factory instance.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.links.IBaseLinksUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.links.BaseLinksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BaseLinks presenter from PresenterModule, with the ExceptionMapper and links use
 * case taken from providers.
 */
public final class PresenterModule_ProvidesBaseLinksPresenterFactory implements Factory<BaseLinksContract.IPresenter> {
  /**
   * The module whose providesBaseLinksPresenter method makes each presenter; it is kept for the
   * factory's whole lifetime.
   */
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Called only inside get() and never cached here, so the provider's own scope decides whether
   * presenters share a use case.
   */
  private final Provider<IBaseLinksUseCase> useCaseProvider;

  public PresenterModule_ProvidesBaseLinksPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBaseLinksUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BaseLinksContract.IPresenter get() {
    return providesBaseLinksPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesBaseLinksPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IBaseLinksUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesBaseLinksPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static BaseLinksContract.IPresenter providesBaseLinksPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IBaseLinksUseCase useCase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a caller never receives a null presenter.
    return Preconditions.checkNotNull(instance.providesBaseLinksPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
