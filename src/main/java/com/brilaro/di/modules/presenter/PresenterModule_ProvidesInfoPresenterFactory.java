/*
 * Supplies InfoContract.IPresenter by calling PresenterModule.providesInfoPresenter with an
 * ExceptionMapper. No use case is involved, so this factory holds a single provider next to the
 * module. The result is null-checked before it leaves get().
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.registration.info.InfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesInfoPresenterFactory implements Factory<InfoContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesInfoPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public InfoContract.IPresenter get() {
    // The mapper provider is consulted on every get(), so a non-scoped mapper binding yields a new
    // mapper per presenter.
    return providesInfoPresenter(module, exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesInfoPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesInfoPresenterFactory(module, exceptionMapperProvider);
  }

  public static InfoContract.IPresenter providesInfoPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper) {
    // A null from the module triggers a NullPointerException with the message shown instead of a
    // null return.
    return Preconditions.checkNotNull(instance.providesInfoPresenter(exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
