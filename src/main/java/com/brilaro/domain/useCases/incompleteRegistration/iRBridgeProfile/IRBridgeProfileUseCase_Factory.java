/*
 * Supplies IRBridgeProfileUseCase objects to Dagger by holding one Provider per dependency and
 * resolving them only when get() is called. create() wraps the three providers. get() pulls a
 * temp-registration, player and screen repository from them and hands the three values to
 * newInstance(), which is the single place that calls the use case constructor.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRBridgeProfileUseCase_Factory implements Factory<IRBridgeProfileUseCase> {
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  public IRBridgeProfileUseCase_Factory(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  /**
   * Keeps no reference to what it builds, so every call yields a new use case. Java evaluates the
   * three provider calls left to right, so if one throws, the later providers are not asked and
   * nothing is constructed.
   */
  @Override
  public IRBridgeProfileUseCase get() {
    return newInstance(tempRegistrationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  public static IRBridgeProfileUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    return new IRBridgeProfileUseCase_Factory(tempRegistrationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider);
  }

  public static IRBridgeProfileUseCase newInstance(ITempRegistrationRepository tempRegistrationRepository,
      IPlayerRepository playerRepository, IScreenRepository screenRepository) {
    return new IRBridgeProfileUseCase(tempRegistrationRepository, playerRepository, screenRepository);
  }
}
