/*
 * Supplies MyBridgeProfileUseCase instances from three stored Providers, for the player, dialog
 * and tip repositories. Each get() resolves all three and hands them to newInstance(), which calls
 * the constructor directly, while create() is only a static wrapper around the factory
 * constructor. No result is kept between calls.
 */
package com.brilaro.domain.useCases.profile.bridgeProfile;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBridgeProfileUseCase_Factory implements Factory<MyBridgeProfileUseCase> {
  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public MyBridgeProfileUseCase_Factory(Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public MyBridgeProfileUseCase get() {
    // Every call asks all three providers again, player first, so the use case may receive fresh
    // or shared repositories depending on how those providers are bound.
    return newInstance(playerRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static MyBridgeProfileUseCase_Factory create(
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new MyBridgeProfileUseCase_Factory(playerRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  /**
   * Usable directly when the three repositories are already at hand, with no Provider involved.
   */
  public static MyBridgeProfileUseCase newInstance(IPlayerRepository playerRepository,
      IDialogRepository dialogRepository, ITipRepository tipRepository) {
    return new MyBridgeProfileUseCase(playerRepository, dialogRepository, tipRepository);
  }
}
