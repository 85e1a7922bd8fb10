/*
 * Produces an IMyPermissionsUseCase by passing player, tip and dialog repositories to
 * UseCaseModule.provideMyPermissionsUseCase. Construction only records the providers. Each get()
 * resolves them in order and hands the results to the static helper, which enforces a non-null
 * return.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyPermissionsUseCaseFactory implements Factory<IMyPermissionsUseCase> {
  /**
   * Module consulted on every get(); it owns how the permissions use case is actually built.
   */
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideMyPermissionsUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IMyPermissionsUseCase get() {
    // Resolves player, tip and dialog repositories in that order on each call. Because nothing is
    // memoised, two get() calls make two module calls and two rounds of provider lookups.
    return provideMyPermissionsUseCase(module, playerRepositoryProvider.get(), tipRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyPermissionsUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    // Static entry equivalent to the constructor; it takes the same four arguments in the same
    // order.
    return new UseCaseModule_ProvideMyPermissionsUseCaseFactory(module, playerRepositoryProvider, tipRepositoryProvider, dialogRepositoryProvider);
  }

  public static IMyPermissionsUseCase provideMyPermissionsUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository, ITipRepository tipRepository,
      IDialogRepository dialogRepository) {
    // A null from the module ends here in a NullPointerException with this message, so callers
    // never receive a null IMyPermissionsUseCase.
    return Preconditions.checkNotNull(instance.provideMyPermissionsUseCase(playerRepository, tipRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
