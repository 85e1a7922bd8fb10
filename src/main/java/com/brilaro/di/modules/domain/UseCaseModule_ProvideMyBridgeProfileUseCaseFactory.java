/*
 * Supplies an IMyBridgeProfileUseCase to the Dagger graph by passing player, tip and dialog
 * repositories to UseCaseModule.provideMyBridgeProfileUseCase. The constructor and create only
 * store the module and the three providers, and nothing is resolved until get() runs. The static
 * provideMyBridgeProfileUseCase rejects a null result from the module, so a bad module method
 * fails when the use case is injected rather than when it is first used.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyBridgeProfileUseCaseFactory implements Factory<IMyBridgeProfileUseCase> {
  /**
   * The module whose provide method builds the use case; every get() calls into this one instance.
   */
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideMyBridgeProfileUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IMyBridgeProfileUseCase get() {
    // Arguments are evaluated left to right, so the player provider is asked first, then tip, then
    // dialog. If one throws, the later ones are never asked. Nothing is cached here, so each call
    // runs the module method again.
    return provideMyBridgeProfileUseCase(module, playerRepositoryProvider.get(), tipRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyBridgeProfileUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideMyBridgeProfileUseCaseFactory(module, playerRepositoryProvider, tipRepositoryProvider, dialogRepositoryProvider);
  }

  public static IMyBridgeProfileUseCase provideMyBridgeProfileUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository, ITipRepository tipRepository,
      IDialogRepository dialogRepository) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyBridgeProfileUseCase(playerRepository, tipRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
