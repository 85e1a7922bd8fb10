/*
 * Builds GameListUseCase instances for Dagger from six providers: game, sorting-type,
 * expanded-settings, dialog and tip repositories plus a GameMapper. The constructor and the static
 * create only store these providers. get resolves all six each time it is called and passes them
 * through newInstance to the use case constructor. The GameMapper comes through its own provider;
 * if that provider is GameMapper_Factory, each resolution builds a new mapper around a freshly
 * provided AppUtilDate.
 */
package com.brilaro.domain.useCases.gameList;

import com.brilaro.domain.entities.GameMapper;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IExpandedSettingsRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ISortingTypeRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameListUseCase_Factory implements Factory<GameListUseCase> {
  private final Provider<IGameRepository> gameRepositoryProvider;

  /**
   * The field is named sortingRepositoryProvider but supplies an ISortingTypeRepository; it feeds
   * the constructor's second argument.
   */
  private final Provider<ISortingTypeRepository> sortingRepositoryProvider;

  private final Provider<GameMapper> gameMapperProvider;

  private final Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public GameListUseCase_Factory(Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<GameMapper> gameMapperProvider,
      Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.sortingRepositoryProvider = sortingRepositoryProvider;
    this.gameMapperProvider = gameMapperProvider;
    this.expandedSettingsRepositoryProvider = expandedSettingsRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public GameListUseCase get() {
    // Resolution order follows argument order: game, sorting, mapper, expanded settings, dialog,
    // tip. If any provider throws, later ones are not queried and no use case is built.
    return newInstance(gameRepositoryProvider.get(), sortingRepositoryProvider.get(), gameMapperProvider.get(), expandedSettingsRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static GameListUseCase_Factory create(
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<GameMapper> gameMapperProvider,
      Provider<IExpandedSettingsRepository> expandedSettingsRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new GameListUseCase_Factory(gameRepositoryProvider, sortingRepositoryProvider, gameMapperProvider, expandedSettingsRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies; the parameter order here is the
   * constructor's order.
   */
  public static GameListUseCase newInstance(IGameRepository gameRepository,
      ISortingTypeRepository sortingRepository, GameMapper gameMapper,
      IExpandedSettingsRepository expandedSettingsRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository) {
    return new GameListUseCase(gameRepository, sortingRepository, gameMapper, expandedSettingsRepository, dialogRepository, tipRepository);
  }
}
