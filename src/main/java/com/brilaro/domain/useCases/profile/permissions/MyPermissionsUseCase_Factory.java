/*
 * Produces MyPermissionsUseCase objects from three Providers, for the player, dialog and tip
 * repositories. The constructor or create() stores them, and get() resolves all three in that
 * order on every call. newInstance() performs the construction, so it can also be called with
 * repositories that have already been built.
 */
package com.brilaro.domain.useCases.profile.permissions;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPermissionsUseCase_Factory implements Factory<MyPermissionsUseCase> {
  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * The providers are stored without null checks, so a null one only fails when get() first
   * dereferences it.
   */
  public MyPermissionsUseCase_Factory(Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public MyPermissionsUseCase get() {
    // Because arguments are evaluated left to right, a provider that throws ends the call before
    // the providers after it run, and no use case is returned.
    return newInstance(playerRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static MyPermissionsUseCase_Factory create(
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new MyPermissionsUseCase_Factory(playerRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  public static MyPermissionsUseCase newInstance(IPlayerRepository playerRepository,
      IDialogRepository dialogRepository, ITipRepository tipRepository) {
    return new MyPermissionsUseCase(playerRepository, dialogRepository, tipRepository);
  }
}
