/*
 * Creates GameListPresenter objects for Dagger. On every get(), it takes one ExceptionMapper and
 * one IGameListUseCase from the held providers and hands them to the presenter's constructor
 * through newInstance. The static create() builds a factory over the same two providers.
 */
package com.brilaro.presenter.elements.gameList;

import com.brilaro.domain.useCases.gameList.IGameListUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameListPresenter_Factory implements Factory<GameListPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IGameListUseCase> useCaseProvider;

  public GameListPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameListUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameListPresenter get() {
    // The mapper is fetched before the use case, which matches the constructor's parameter order.
    return newInstance(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static GameListPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameListUseCase> useCaseProvider) {
    return new GameListPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static GameListPresenter newInstance(ExceptionMapper exceptionMapper,
      IGameListUseCase useCase) {
    return new GameListPresenter(exceptionMapper, useCase);
  }
}
