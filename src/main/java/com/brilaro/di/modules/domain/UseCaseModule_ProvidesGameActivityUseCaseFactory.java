/*
 * Yields an IGameActivityUseCase by reading a game repository from its provider in get() and
 * passing it to UseCaseModule.providesGameActivityUseCase, rejecting a null result.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGameActivityUseCaseFactory implements Factory<IGameActivityUseCase> {
  private final UseCaseModule module;

  private final Provider<IGameRepository> gameRepositoryProvider;

  public UseCaseModule_ProvidesGameActivityUseCaseFactory(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  /**
   * One provider read and one module call per invocation; nothing is stored between calls.
   */
  @Override
  public IGameActivityUseCase get() {
    return providesGameActivityUseCase(module, gameRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGameActivityUseCaseFactory create(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider) {
    return new UseCaseModule_ProvidesGameActivityUseCaseFactory(module, gameRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null.
   */
  public static IGameActivityUseCase providesGameActivityUseCase(UseCaseModule module,
      IGameRepository gameRepository) {
    return Preconditions.checkNotNull(
        module.providesGameActivityUseCase(gameRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
