/*
 * Provides an IChatUseCase built from a chat repository and a game repository, both read from
 * providers at get() time and passed to UseCaseModule.providesChatUseCase, with a null result
 * rejected by checkNotNull.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IChatRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.useCases.chat.IChatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesChatUseCaseFactory implements Factory<IChatUseCase> {
  private final UseCaseModule module;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  public UseCaseModule_ProvidesChatUseCaseFactory(UseCaseModule module,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  /**
   * Both providers are asked again on each call, chat before game, and the module method runs
   * every time.
   */
  @Override
  public IChatUseCase get() {
    return providesChatUseCase(module, chatRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesChatUseCaseFactory create(UseCaseModule module,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider) {
    return new UseCaseModule_ProvidesChatUseCaseFactory(module, chatRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories obtain the use case without providers;
   * throws NullPointerException if the module returns null.
   */
  public static IChatUseCase providesChatUseCase(UseCaseModule module, IChatRepository chatRepository, IGameRepository gameRepository) {
    return Preconditions.checkNotNull(
        module.providesChatUseCase(chatRepository, gameRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
