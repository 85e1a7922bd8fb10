/*
 * Wires DeviceProfileUseCase with three repositories, plus the Android NotificationManager, and
 * takes each of them from its own Provider. get() resolves the providers in field order and hands
 * the values to newInstance(), which is where the use case constructor is called. create() just
 * builds the factory from the providers. The NotificationManager goes through the same path as the
 * repositories, so it is fetched again on every get() rather than held by the factory.
 */
package com.brilaro.domain.useCases.profile.deviceProfile;

import android.app.NotificationManager;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.INotificationRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceProfileUseCase_Factory implements Factory<DeviceProfileUseCase> {
  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<INotificationRepository> notificationRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  /**
   * The system NotificationManager arrives through a Provider like the repositories, so any
   * Provider can be supplied in its place, such as one returning a test double.
   */
  private final Provider<NotificationManager> managerProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public DeviceProfileUseCase_Factory(Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.managerProvider = managerProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public DeviceProfileUseCase get() {
    // The manager is requested fourth, after the dialog repository and before the tip repository,
    // which matches the constructor's parameter order. A provider that throws stops the providers
    // after it from being resolved.
    return newInstance(playerRepositoryProvider.get(), notificationRepositoryProvider.get(), dialogRepositoryProvider.get(), managerProvider.get(), tipRepositoryProvider.get());
  }

  public static DeviceProfileUseCase_Factory create(
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new DeviceProfileUseCase_Factory(playerRepositoryProvider, notificationRepositoryProvider, dialogRepositoryProvider, managerProvider, tipRepositoryProvider);
  }

  public static DeviceProfileUseCase newInstance(IPlayerRepository playerRepository,
      INotificationRepository notificationRepository, IDialogRepository dialogRepository,
      NotificationManager manager, ITipRepository tipRepository) {
    return new DeviceProfileUseCase(playerRepository, notificationRepository, dialogRepository, manager, tipRepository);
  }
}
