/*
 * Assembles CloudMessagingUseCase instances for Dagger from five repository providers: game, chat,
 * player, dialog and tip. The constructor or the static create stores the providers. Each get call
 * then resolves all five and forwards them to newInstance, which passes them to the use case
 * constructor in the same order. No instance is cached here, so repeated get calls construct
 * separate use cases, though the repositories they receive depend on how each provider is bound.
 */
package com.brilaro.domain.useCases.cloudMessaging;

import com.brilaro.domain.repository.IChatRepository;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingUseCase_Factory implements Factory<CloudMessagingUseCase> {
  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * Providers are stored without null checks; a null one surfaces only as a NullPointerException
   * when get dereferences it.
   */
  public CloudMessagingUseCase_Factory(Provider<IGameRepository> gameRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public CloudMessagingUseCase get() {
    // Arguments are evaluated left to right, so providers are queried in the order game, chat,
    // player, dialog, tip. Because the five parameter types are distinct, a misordered argument
    // fails to compile.
    return newInstance(gameRepositoryProvider.get(), chatRepositoryProvider.get(), playerRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static CloudMessagingUseCase_Factory create(
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new CloudMessagingUseCase_Factory(gameRepositoryProvider, chatRepositoryProvider, playerRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  public static CloudMessagingUseCase newInstance(IGameRepository gameRepository,
      IChatRepository chatRepository, IPlayerRepository playerRepository,
      IDialogRepository dialogRepository, ITipRepository tipRepository) {
    return new CloudMessagingUseCase(gameRepository, chatRepository, playerRepository, dialogRepository, tipRepository);
  }
}
