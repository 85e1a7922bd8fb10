/*
 * Produces GameActivityPresenter objects from an exception mapper and a game-activity use case.
 * get reads each stored provider once and calls the constructor with the mapper first and the use
 * case second, so every call returns a new presenter. newInstance builds one from values passed
 * in, and create only wraps two providers in a factory.
 */
package com.brilaro.presenter.elements.gameActivity;

import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameActivityPresenter_Factory implements Factory<GameActivityPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IGameActivityUseCase> useCaseProvider;

  public GameActivityPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameActivityUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameActivityPresenter get() {
    // If either provider's get throws, the exception leaves this method and no presenter is built.
    return new GameActivityPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static GameActivityPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IGameActivityUseCase> useCaseProvider) {
    return new GameActivityPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static GameActivityPresenter newInstance(ExceptionMapper exceptionMapper,
      IGameActivityUseCase iGameActivityUseCase) {
    return new GameActivityPresenter(exceptionMapper, iGameActivityUseCase);
  }
}
