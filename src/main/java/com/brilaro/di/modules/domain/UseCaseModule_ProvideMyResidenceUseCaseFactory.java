/*
 * Supplies an IMyResidenceUseCase by delegating to UseCaseModule.provideMyResidenceUseCase with
 * player, tip, initial and dialog repositories. Constructing the factory, directly or through
 * create, only captures the module and the four providers. Each get() resolves every provider and
 * passes the results to the static helper. That helper calls the module and throws instead of
 * returning null. Its dependency set matches the partners factory's except that a player
 * repository replaces the partnership one.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyResidenceUseCaseFactory implements Factory<IMyResidenceUseCase> {
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * Provider for the initial repository. It is the third argument to the module, after the tip
   * repository.
   */
  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideMyResidenceUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IMyResidenceUseCase get() {
    // Providers are asked in the order player, tip, initial, dialog on every call. A throw from
    // any one stops the rest and skips the module call.
    return provideMyResidenceUseCase(module, playerRepositoryProvider.get(), tipRepositoryProvider.get(), initialRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyResidenceUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    // Equivalent to the constructor; it keeps the same four-provider order.
    return new UseCaseModule_ProvideMyResidenceUseCaseFactory(module, playerRepositoryProvider, tipRepositoryProvider, initialRepositoryProvider, dialogRepositoryProvider);
  }

  public static IMyResidenceUseCase provideMyResidenceUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository, ITipRepository tipRepository,
      IInitialRepository initialRepository, IDialogRepository dialogRepository) {
    // Returns the module's residence use case, or throws NullPointerException with this message if
    // the module produced null.
    return Preconditions.checkNotNull(instance.provideMyResidenceUseCase(playerRepository, tipRepository, initialRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
