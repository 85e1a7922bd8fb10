/*
 * Creates GameDetailsUseCase instances for Dagger from five providers covering game, preferred,
 * dialog, tip and links repositories. Construction only stores the providers in final fields; all
 * lookup is deferred to get, which resolves each provider once per call. get then forwards the
 * results to newInstance, which invokes the use case constructor. Because no result is kept, two
 * get calls build two use cases, sharing repositories only if the providers return shared objects.
 */
package com.brilaro.domain.useCases.gameDetails;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPreferredRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailsUseCase_Factory implements Factory<GameDetailsUseCase> {
  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IPreferredRepository> preferredRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  public GameDetailsUseCase_Factory(Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferredRepositoryProvider = preferredRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
  }

  @Override
  public GameDetailsUseCase get() {
    // Providers are queried left to right in the order game, preferred, dialog, tip, links; an
    // exception from any provider stops the call before the use case exists.
    return newInstance(gameRepositoryProvider.get(), preferredRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get(), linksRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the same five providers without resolving any.
   */
  public static GameDetailsUseCase_Factory create(Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider) {
    return new GameDetailsUseCase_Factory(gameRepositoryProvider, preferredRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider, linksRepositoryProvider);
  }

  public static GameDetailsUseCase newInstance(IGameRepository gameRepository,
      IPreferredRepository preferredRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository, ILinksRepository linksRepository) {
    return new GameDetailsUseCase(gameRepository, preferredRepository, dialogRepository, tipRepository, linksRepository);
  }
}
