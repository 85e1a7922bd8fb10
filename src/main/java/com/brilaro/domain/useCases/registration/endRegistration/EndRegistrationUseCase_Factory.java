/*
 * Supplies EndRegistrationUseCase for Dagger from one provider of ITempRegistrationRepository,
 * stored in the field tempPlayerRepositoryProvider. get resolves it and constructs the use case
 * through newInstance, and create is a static equivalent of the constructor.
 */
package com.brilaro.domain.useCases.registration.endRegistration;

import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndRegistrationUseCase_Factory implements Factory<EndRegistrationUseCase> {
  private final Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider;

  public EndRegistrationUseCase_Factory(
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    this.tempPlayerRepositoryProvider = tempPlayerRepositoryProvider;
  }

  @Override
  public EndRegistrationUseCase get() {
    // Each call resolves the provider and builds a new EndRegistrationUseCase. A null provider
    // fails here, not when it is stored.
    return newInstance(tempPlayerRepositoryProvider.get());
  }

  public static EndRegistrationUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    return new EndRegistrationUseCase_Factory(tempPlayerRepositoryProvider);
  }

  public static EndRegistrationUseCase newInstance(
      ITempRegistrationRepository tempPlayerRepository) {
    return new EndRegistrationUseCase(tempPlayerRepository);
  }
}
