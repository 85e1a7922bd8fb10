/*
 * Creates GameDetailsPresenter objects from an exception mapper and a game-details use case. get
 * reads one value from each stored provider and passes them to the constructor, mapper first, so
 * each call gives a new presenter. newInstance takes both values directly, and create wraps the
 * two providers in a new factory.
 */
package com.brilaro.presenter.elements.gameDetails;

import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailsPresenter_Factory implements Factory<GameDetailsPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IGameDetailsUseCase> useCaseProvider;

  public GameDetailsPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameDetailsUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameDetailsPresenter get() {
    // Both reads happen at call time, so a failure in either provider surfaces here and not when
    // the factory is created.
    return new GameDetailsPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static GameDetailsPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameDetailsUseCase> useCaseProvider) {
    return new GameDetailsPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static GameDetailsPresenter newInstance(ExceptionMapper exceptionMapper,
      IGameDetailsUseCase iGameDetailsUseCase) {
    return new GameDetailsPresenter(exceptionMapper, iGameDetailsUseCase);
  }
}
