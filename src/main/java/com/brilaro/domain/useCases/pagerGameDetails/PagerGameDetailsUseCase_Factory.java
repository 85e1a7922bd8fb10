/*
 * Produces PagerGameDetailsUseCase objects from game, player and preferred repositories. The
 * factory keeps one provider per dependency, and get() resolves the three in that order and passes
 * them through newInstance to the constructor. Providers are not touched until get(), so building
 * the factory through its constructor or create does not reach the repositories.
 */
package com.brilaro.domain.useCases.pagerGameDetails;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IPreferredRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerGameDetailsUseCase_Factory implements Factory<PagerGameDetailsUseCase> {
  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IPreferredRepository> preferredRepositoryProvider;

  public PagerGameDetailsUseCase_Factory(Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.preferredRepositoryProvider = preferredRepositoryProvider;
  }

  @Override
  public PagerGameDetailsUseCase get() {
    // Each call yields a new PagerGameDetailsUseCase; whether the repositories inside are shared
    // across calls depends only on what the providers return.
    return newInstance(gameRepositoryProvider.get(), playerRepositoryProvider.get(), preferredRepositoryProvider.get());
  }

  public static PagerGameDetailsUseCase_Factory create(
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider) {
    return new PagerGameDetailsUseCase_Factory(gameRepositoryProvider, playerRepositoryProvider, preferredRepositoryProvider);
  }

  public static PagerGameDetailsUseCase newInstance(IGameRepository gameRepository,
      IPlayerRepository playerRepository, IPreferredRepository preferredRepository) {
    return new PagerGameDetailsUseCase(gameRepository, playerRepository, preferredRepository);
  }
}
