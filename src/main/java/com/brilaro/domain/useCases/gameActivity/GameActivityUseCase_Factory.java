/*
 * Supplies GameActivityUseCase objects to Dagger from a single IGameRepository provider. get
 * resolves that provider when called, and newInstance constructs the use case around the result.
 */
package com.brilaro.domain.useCases.gameActivity;

import com.brilaro.domain.repository.IGameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameActivityUseCase_Factory implements Factory<GameActivityUseCase> {
  private final Provider<IGameRepository> gameRepositoryProvider;

  public GameActivityUseCase_Factory(Provider<IGameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameActivityUseCase get() {
    return newInstance(gameRepositoryProvider.get());
  }

  public static GameActivityUseCase_Factory create(
      Provider<IGameRepository> gameRepositoryProvider) {
    return new GameActivityUseCase_Factory(gameRepositoryProvider);
  }

  /**
   * Constructs a use case straight from a repository, bypassing the provider, and returns a
   * distinct object on every call.
   */
  public static GameActivityUseCase newInstance(IGameRepository gameRepository) {
    return new GameActivityUseCase(gameRepository);
  }
}
