/*
 * Produces the IGameDetailsUseCase from game, preferred, tip, links and dialog repositories. The
 * constructor only stores the module and the five providers, and get() reads each provider once,
 * in that order, before passing the instances to UseCaseModule.providesGameDetailsUseCase. The
 * static helper wraps that call in checkNotNull, so a null from the module ends in a
 * NullPointerException instead of reaching the caller.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPreferredRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGameDetailsUseCaseFactory implements Factory<IGameDetailsUseCase> {
  /**
   * Holds the providesGameDetailsUseCase method; a null module only fails when get() runs.
   */
  private final UseCaseModule module;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IPreferredRepository> preferredRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvidesGameDetailsUseCaseFactory(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferredRepositoryProvider = preferredRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  /**
   * Each call repeats all five provider lookups and the module call, so the module method alone
   * decides whether callers share one use case instance.
   */
  @Override
  public IGameDetailsUseCase get() {
    return providesGameDetailsUseCase(module, gameRepositoryProvider.get(), preferredRepositoryProvider.get(), tipRepositoryProvider.get(), linksRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGameDetailsUseCaseFactory create(UseCaseModule module,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPreferredRepository> preferredRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvidesGameDetailsUseCaseFactory(module, gameRepositoryProvider, preferredRepositoryProvider, tipRepositoryProvider, linksRepositoryProvider, dialogRepositoryProvider);
  }

  /**
   * Callable directly with ready instances; the five repository types are all distinct, so
   * arguments cannot be silently swapped.
   */
  public static IGameDetailsUseCase providesGameDetailsUseCase(UseCaseModule module, IGameRepository gameRepository, IPreferredRepository preferredRepository, ITipRepository tipRepository, ILinksRepository linksRepository, IDialogRepository dialogRepository) {
    return Preconditions.checkNotNull(
        module.providesGameDetailsUseCase(gameRepository, preferredRepository, tipRepository, linksRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
