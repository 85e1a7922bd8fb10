package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.gameList.IGameListUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.gameList.GameListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GameList presenter from PresenterModule. The module method is @Singleton, so the
 * component wraps this factory in DoubleCheck; the factory itself keeps nothing.
 */
public final class PresenterModule_ProvidesGameListPresenterFactory implements Factory<GameListContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IGameListUseCase> useCaseProvider;

  public PresenterModule_ProvidesGameListPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameListUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call reads both providers and asks the module for a new presenter.
   */
  @Override
  public GameListContract.IPresenter get() {
    return providesGameListPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Does the same as the constructor. Providers are stored without being checked.
   */
  public static PresenterModule_ProvidesGameListPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameListUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesGameListPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below.
   */
  public static GameListContract.IPresenter providesGameListPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IGameListUseCase useCase) {
    return Preconditions.checkNotNull(instance.providesGameListPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
