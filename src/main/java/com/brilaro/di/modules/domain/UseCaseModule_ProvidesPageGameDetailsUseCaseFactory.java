/*
 * Produces the IPagerGameDetailsUseCase by resolving the game, preferred and player repositories
 * from their providers and handing them to UseCaseModule.providesPageGameDetailsUseCase. get()
 * delegates to the static method, which also serves callers that already hold the three
 * repositories. A null from the module becomes a NullPointerException.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IPreferredRepository;
import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesPageGameDetailsUseCaseFactory implements Factory<IPagerGameDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IPreferredRepository> preferredRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public UseCaseModule_ProvidesPageGameDetailsUseCaseFactory(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferredRepositoryProvider = preferredRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public IPagerGameDetailsUseCase get() {
    // Providers are consulted on every call in the order game, preferred, player; this factory
    // keeps no instance between calls.
    return providesPageGameDetailsUseCase(module, gameRepositoryProvider.get(), preferredRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesPageGameDetailsUseCaseFactory create(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new UseCaseModule_ProvidesPageGameDetailsUseCaseFactory(module, gameRepositoryProvider, preferredRepositoryProvider, playerRepositoryProvider);
  }

  public static IPagerGameDetailsUseCase providesPageGameDetailsUseCase(UseCaseModule instance,
      IGameRepository gameRepository, IPreferredRepository preferredRepository,
      IPlayerRepository playerRepository) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so the returned use case is never null.
    return Preconditions.checkNotNull(instance.providesPageGameDetailsUseCase(gameRepository, preferredRepository, playerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
