/*
 * Builds an IChallengeUseCase for Dagger by pulling four repositories from their providers and
 * handing them to UseCaseModule.provideChallengeUseCase. Control goes from get() into the static
 * provideChallengeUseCase, which calls the module and rejects a null result. A caller that already
 * holds the repositories can skip the providers and call that static method directly. The factory
 * keeps only the module and the four providers and caches nothing, so each get() asks every
 * provider again and calls the module again.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IChallengeRepository;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideChallengeUseCaseFactory implements Factory<IChallengeUseCase> {
  /**
   * Module whose provideChallengeUseCase method does the actual construction; it is held for the
   * factory's lifetime and shared by every get() call.
   */
  private final UseCaseModule module;

  private final Provider<IChallengeRepository> challengeRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideChallengeUseCaseFactory(UseCaseModule module,
      Provider<IChallengeRepository> challengeRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IChallengeUseCase get() {
    // Providers are queried left to right, in the module method's parameter order; if any provider
    // throws, the module is never called.
    return provideChallengeUseCase(module, challengeRepositoryProvider.get(), tipRepositoryProvider.get(), linksRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideChallengeUseCaseFactory create(UseCaseModule module,
      Provider<IChallengeRepository> challengeRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideChallengeUseCaseFactory(module, challengeRepositoryProvider, tipRepositoryProvider, linksRepositoryProvider, dialogRepositoryProvider);
  }

  public static IChallengeUseCase provideChallengeUseCase(UseCaseModule module,
      IChallengeRepository challengeRepository, ITipRepository tipRepository,
      ILinksRepository linksRepository, IDialogRepository dialogRepository) {
    return Preconditions.checkNotNull(module.provideChallengeUseCase(challengeRepository, tipRepository, linksRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
