/*
 * Assembles the ICloudMessagingUseCase from five repositories (game, chat, tip, dialog and
 * player), each obtained from its own provider when get() is called. The module method
 * UseCaseModule.providesCloudMessagingUseCase does the construction. Its result passes through
 * checkNotNull, so callers never receive null from this factory.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IChatRepository;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCloudMessagingUseCaseFactory implements Factory<ICloudMessagingUseCase> {
  /**
   * Target of the delegation in the static helper; it is not checked at construction.
   */
  private final UseCaseModule module;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  public UseCaseModule_ProvidesCloudMessagingUseCaseFactory(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the game provider is read first and the player
   * provider last; if any provider throws, later providers are not read and the module is not
   * called.
   */
  @Override
  public ICloudMessagingUseCase get() {
    return providesCloudMessagingUseCase(module, gameRepositoryProvider.get(), chatRepositoryProvider.get(), tipRepositoryProvider.get(), dialogRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor exactly; the five provider types are all distinct, so passing two of
   * them in swapped positions would not compile.
   */
  public static UseCaseModule_ProvidesCloudMessagingUseCaseFactory create(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new UseCaseModule_ProvidesCloudMessagingUseCaseFactory(module, gameRepositoryProvider, chatRepositoryProvider, tipRepositoryProvider, dialogRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * The parameter order follows the module method; a non-null result is returned as is, and a null
   * one throws NullPointerException.
   */
  public static ICloudMessagingUseCase providesCloudMessagingUseCase(UseCaseModule module, IGameRepository gameRepository, IChatRepository chatRepository, ITipRepository tipRepository, IDialogRepository dialogRepository, IPlayerRepository playerRepository) {
    return Preconditions.checkNotNull(
        module.providesCloudMessagingUseCase(gameRepository, chatRepository, tipRepository, dialogRepository, playerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
