/*
 * Produces PlayerDetailsUseCase for Dagger from a temporary-registration repository provider and a
 * validation repository provider. get resolves both and passes them to newInstance, which
 * constructs the use case. create mirrors the constructor for static construction.
 */
package com.brilaro.domain.useCases.registration.playerDetails;

import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDetailsUseCase_Factory implements Factory<PlayerDetailsUseCase> {
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  public PlayerDetailsUseCase_Factory(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public PlayerDetailsUseCase get() {
    // Resolves the temporary-registration provider first, then the validation provider, and
    // returns a new use case on every call.
    return newInstance(tempRegistrationRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static PlayerDetailsUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    return new PlayerDetailsUseCase_Factory(tempRegistrationRepositoryProvider, validationRepositoryProvider);
  }

  /**
   * Accepts ready repositories in constructor order, so the use case can be built without
   * providers.
   */
  public static PlayerDetailsUseCase newInstance(
      ITempRegistrationRepository tempRegistrationRepository,
      IValidationRepository validationRepository) {
    return new PlayerDetailsUseCase(tempRegistrationRepository, validationRepository);
  }
}
