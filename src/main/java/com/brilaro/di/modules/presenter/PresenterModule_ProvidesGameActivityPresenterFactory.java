/*
 * Supplies GameActivity presenters from PresenterModule. At construction the factory holds the
 * module plus providers for the ExceptionMapper and the game activity use case. get() reads them
 * in that order and passes the values to the static method. That method asks the module and
 * rejects null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.gameActivity.GameActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GameActivity presenter from PresenterModule, with the ExceptionMapper and game
 * activity use case taken from providers.
 */
public final class PresenterModule_ProvidesGameActivityPresenterFactory implements Factory<GameActivityContract.IPresenter> {
  private final PresenterModule module;

  /**
   * The first provider read in get(); its result becomes the module method's first argument.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IGameActivityUseCase> useCaseProvider;

  /**
   * Stores the module and providers as passed, calling none of them.
   */
  public PresenterModule_ProvidesGameActivityPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameActivityUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameActivityContract.IPresenter get() {
    // Each call builds anew through the module; the factory holds no presenter.
    return providesGameActivityPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesGameActivityPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameActivityUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesGameActivityPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static GameActivityContract.IPresenter providesGameActivityPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IGameActivityUseCase useCase) {
    // checkNotNull throws a NullPointerException with this message if the module method yields
    // null.
    return Preconditions.checkNotNull(instance.providesGameActivityPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
