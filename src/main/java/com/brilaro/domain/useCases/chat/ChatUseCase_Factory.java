/*
 * Builds ChatUseCase objects for Dagger from two providers held in final fields. get resolves both
 * at call time and hands them to newInstance, which calls the constructor, so every get yields a
 * new ChatUseCase.
 */
package com.brilaro.domain.useCases.chat;

import com.brilaro.domain.repository.IChatRepository;
import com.brilaro.domain.repository.IGameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCase_Factory implements Factory<ChatUseCase> {
  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  public ChatUseCase_Factory(Provider<IChatRepository> chatRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public ChatUseCase get() {
    // Java evaluates arguments left to right, so the chat repository provider is queried before
    // the game repository provider.
    return newInstance(chatRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  public static ChatUseCase_Factory create(Provider<IChatRepository> chatRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider) {
    return new ChatUseCase_Factory(chatRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * Builds a ChatUseCase directly from ready repositories, with no provider lookup.
   */
  public static ChatUseCase newInstance(IChatRepository chatRepository,
      IGameRepository gameRepository) {
    return new ChatUseCase(chatRepository, gameRepository);
  }
}
