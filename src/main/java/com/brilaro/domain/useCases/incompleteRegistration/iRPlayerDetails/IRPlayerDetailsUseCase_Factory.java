/*
 * Creates IRPlayerDetailsUseCase objects for Dagger from providers of the temp-registration,
 * validation, player and screen repositories. The factory holds only the providers, so
 * dependencies are looked up lazily. Nothing happens until get(), which pulls each value in field
 * order and passes the values to newInstance(), the sole caller of the use case constructor.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPlayerDetailsUseCase_Factory implements Factory<IRPlayerDetailsUseCase> {
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  /**
   * Stores the providers exactly as given, with no null check; a null provider shows up only as a
   * NullPointerException on the first get().
   */
  public IRPlayerDetailsUseCase_Factory(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  /**
   * Builds a fresh use case per call. The four provider calls run in order, so if the validation
   * provider throws, for example, the player and screen providers are never asked.
   */
  @Override
  public IRPlayerDetailsUseCase get() {
    return newInstance(tempRegistrationRepositoryProvider.get(), validationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  public static IRPlayerDetailsUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    return new IRPlayerDetailsUseCase_Factory(tempRegistrationRepositoryProvider, validationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider);
  }

  public static IRPlayerDetailsUseCase newInstance(
      ITempRegistrationRepository tempRegistrationRepository,
      IValidationRepository validationRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository) {
    return new IRPlayerDetailsUseCase(tempRegistrationRepository, validationRepository, playerRepository, screenRepository);
  }
}
