/*
 * Supplies a PurchaseContract.IPresenter to Dagger by resolving an ExceptionMapper and an
 * IPurchaseUseCase and passing them to PresenterModule.providesPurchasePresenter. The null check
 * is in the static helper. The factory's get() and any direct caller of the helper share it.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.purchase.IPurchaseUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.purchase.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesPurchasePresenterFactory implements Factory<PurchaseContract.IPresenter> {
  private final PresenterModule module;
  private final Provider<ExceptionMapper> exceptionMapperProvider;
  /**
   * Queried only inside get(), never in the constructor.
   */
  private final Provider<IPurchaseUseCase> useCaseProvider;

  public PresenterModule_ProvidesPurchasePresenterFactory(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IPurchaseUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PurchaseContract.IPresenter get() {
    // Dependencies are fetched on each call, not at construction, and the module is invoked anew
    // each time.
    return providesPurchasePresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesPurchasePresenterFactory create(PresenterModule module, Provider<ExceptionMapper> exceptionMapperProvider, Provider<IPurchaseUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesPurchasePresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static PurchaseContract.IPresenter providesPurchasePresenter(PresenterModule instance, ExceptionMapper exceptionMapper, IPurchaseUseCase useCase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPurchasePresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
