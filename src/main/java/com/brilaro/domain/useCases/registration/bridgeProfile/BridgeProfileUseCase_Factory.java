/*
 * Supplies BridgeProfileUseCase for Dagger from a single temporary-registration repository
 * provider. get resolves that provider and passes the result through newInstance to the
 * constructor, and newInstance can also be called directly with an existing repository.
 */
package com.brilaro.domain.useCases.registration.bridgeProfile;

import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeProfileUseCase_Factory implements Factory<BridgeProfileUseCase> {
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public BridgeProfileUseCase_Factory(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public BridgeProfileUseCase get() {
    // Resolves the provider on every call, so each get returns a new BridgeProfileUseCase.
    return newInstance(tempRegistrationRepositoryProvider.get());
  }

  public static BridgeProfileUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new BridgeProfileUseCase_Factory(tempRegistrationRepositoryProvider);
  }

  public static BridgeProfileUseCase newInstance(
      ITempRegistrationRepository tempRegistrationRepository) {
    return new BridgeProfileUseCase(tempRegistrationRepository);
  }
}
