/*
 * Produces IRPersonalUseCase objects for Dagger out of five providers. One yields AppUtilData and
 * the other four yield temp-registration, validation, player and screen repositories. create() and
 * the constructor only record the providers; get() resolves all five, left to right, and forwards
 * them to newInstance(), which alone calls the use case constructor. The argument order is the
 * same in get(), create() and newInstance(), so reordering the use case constructor means editing
 * all three.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPersonal;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPersonalUseCase_Factory implements Factory<IRPersonalUseCase> {
  /**
   * Holds a provider of AppUtilData rather than of a repository interface; it is resolved first in
   * get().
   */
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  public IRPersonalUseCase_Factory(Provider<AppUtilData> appValidationProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    this.appValidationProvider = appValidationProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  /**
   * Each call asks all five providers again and builds a new use case, since no result is kept.
   * Whether a provider returns the same object every time depends on how Dagger binds it, not on
   * this class.
   */
  @Override
  public IRPersonalUseCase get() {
    return newInstance(appValidationProvider.get(), tempRegistrationRepositoryProvider.get(), validationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  public static IRPersonalUseCase_Factory create(Provider<AppUtilData> appValidationProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    return new IRPersonalUseCase_Factory(appValidationProvider, tempRegistrationRepositoryProvider, validationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider);
  }

  public static IRPersonalUseCase newInstance(AppUtilData appValidation,
      ITempRegistrationRepository tempRegistrationRepository,
      IValidationRepository validationRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository) {
    return new IRPersonalUseCase(appValidation, tempRegistrationRepository, validationRepository, playerRepository, screenRepository);
  }
}
