/*
 * Produces GameDetails presenters for Dagger. The module and the providers for the ExceptionMapper
 * and the game details use case are stored once. Every get() reads both providers, mapper first,
 * and hands the values with the module to the static method. There the presenter is made and
 * checked for null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.gameDetails.GameDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GameDetails presenter from PresenterModule, with the ExceptionMapper and game
 * details use case taken from providers.
 */
public final class PresenterModule_ProvidesGameDetailsPresenterFactory implements Factory<GameDetailsContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Only read inside get(), so any cost of producing the use case falls on presenter creation.
   */
  private final Provider<IGameDetailsUseCase> useCaseProvider;

  /**
   * Assigns the fields without checking or calling any of them.
   */
  public PresenterModule_ProvidesGameDetailsPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameDetailsContract.IPresenter get() {
    return providesGameDetailsPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static PresenterModule_ProvidesGameDetailsPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameDetailsUseCase> useCaseProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory through a static
    // call.
    return new PresenterModule_ProvidesGameDetailsPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static GameDetailsContract.IPresenter providesGameDetailsPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IGameDetailsUseCase useCase) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.providesGameDetailsPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
