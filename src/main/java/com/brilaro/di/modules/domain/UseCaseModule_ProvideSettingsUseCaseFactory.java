/*
 * Builds the IDeviceProfileUseCase, here under the name provideSettingsUseCase, from player, tip
 * and notification repositories, the Android NotificationManager and a dialog repository. The five
 * providers are held from construction and read only when get() runs.
 * UseCaseModule.provideSettingsUseCase then constructs the object, and checkNotNull guards against
 * a null return.
 */
package com.brilaro.di.modules.domain;

import android.app.NotificationManager;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.INotificationRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSettingsUseCaseFactory implements Factory<IDeviceProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<INotificationRepository> notificationRepositoryProvider;

  /**
   * The only platform service among the dependencies; it comes through a provider like the
   * repositories, so its source is decided by whoever calls the constructor or create.
   */
  private final Provider<NotificationManager> managerProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideSettingsUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.managerProvider = managerProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  /**
   * Resolves the player, tip, notification, manager and dialog providers in that order, once each
   * per call, and then delegates; an exception from any provider propagates and the module is not
   * called.
   */
  @Override
  public IDeviceProfileUseCase get() {
    return provideSettingsUseCase(module, playerRepositoryProvider.get(), tipRepositoryProvider.get(), notificationRepositoryProvider.get(), managerProvider.get(), dialogRepositoryProvider.get());
  }

  /**
   * Does exactly what the constructor does, with the same argument order.
   */
  public static UseCaseModule_ProvideSettingsUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideSettingsUseCaseFactory(module, playerRepositoryProvider, tipRepositoryProvider, notificationRepositoryProvider, managerProvider, dialogRepositoryProvider);
  }

  /**
   * Also callable directly with ready instances, bypassing providers; a null from the module
   * becomes a NullPointerException carrying the given message.
   */
  public static IDeviceProfileUseCase provideSettingsUseCase(UseCaseModule module, IPlayerRepository playerRepository, ITipRepository tipRepository, INotificationRepository notificationRepository, NotificationManager manager, IDialogRepository dialogRepository) {
    return Preconditions.checkNotNull(
        module.provideSettingsUseCase(playerRepository, tipRepository, notificationRepository, manager, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
