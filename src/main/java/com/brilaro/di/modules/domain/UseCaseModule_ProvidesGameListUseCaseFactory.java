/*
 * Builds the IGameListUseCase from six dependencies: game, sorting type, tip, expanded settings
 * and dialog repositories, plus a GameMapper. Each is held as a provider and read only inside
 * get(). UseCaseModule.providesGameListUseCase then constructs the use case, and checkNotNull
 * rejects a null. The factory keeps no other state, so calling get() twice runs the whole lookup
 * and construction twice.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.entities.GameMapper;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IExpandedSettingsRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ISortingTypeRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.gameList.IGameListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGameListUseCaseFactory implements Factory<IGameListUseCase> {
  private final UseCaseModule module;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<ISortingTypeRepository> sortingTypeRepositoryProvider;

  /**
   * GameMapper is the one concrete class among the inputs, yet it is still obtained through a
   * provider at get() time, like the repository interfaces.
   */
  private final Provider<GameMapper> gameMapperProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvidesGameListUseCaseFactory(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingTypeRepositoryProvider,
      Provider<GameMapper> gameMapperProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
    this.gameMapperProvider = gameMapperProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.expandedSettingsRepositoryProvider = expandedSettingsRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  /**
   * Reads the six providers left to right, from the game repository to the dialog repository; an
   * exception from one stops the later reads and the module call.
   */
  @Override
  public IGameListUseCase get() {
    return providesGameListUseCase(module, gameRepositoryProvider.get(), sortingTypeRepositoryProvider.get(), gameMapperProvider.get(), tipRepositoryProvider.get(), expandedSettingsRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  /**
   * Does the same work as the constructor, with the same parameter order.
   */
  public static UseCaseModule_ProvidesGameListUseCaseFactory create(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingTypeRepositoryProvider,
      Provider<GameMapper> gameMapperProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvidesGameListUseCaseFactory(module, gameRepositoryProvider, sortingTypeRepositoryProvider, gameMapperProvider, tipRepositoryProvider, expandedSettingsRepositoryProvider, dialogRepositoryProvider);
  }

  /**
   * Returns the module's object unchanged unless it is null, in which case NullPointerException is
   * thrown with the fixed message; the argument order matches the module method.
   */
  public static IGameListUseCase providesGameListUseCase(UseCaseModule module, IGameRepository gameRepository, ISortingTypeRepository sortingTypeRepository, GameMapper gameMapper, ITipRepository tipRepository, IExpandedSettingsRepository expandedSettingsRepository, IDialogRepository dialogRepository) {
    return Preconditions.checkNotNull(
        module.providesGameListUseCase(gameRepository, sortingTypeRepository, gameMapper, tipRepository, expandedSettingsRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
