/*
 * Creates StartUseCase for Dagger from a single ITempRegistrationRepository provider. get()
 * resolves the provider and constructs a new use case each time, and newInstance() does the same
 * from a repository that is already resolved.
 */
package com.brilaro.domain.useCases.start;

import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartUseCase_Factory implements Factory<StartUseCase> {
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public StartUseCase_Factory(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public StartUseCase get() {
    // The provider is queried on every call; nothing is cached here.
    return new StartUseCase(tempRegistrationRepositoryProvider.get());
  }

  public static StartUseCase_Factory create(
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new StartUseCase_Factory(tempRegistrationRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold the repository.
   */
  public static StartUseCase newInstance(ITempRegistrationRepository tempRegistrationRepository) {
    return new StartUseCase(tempRegistrationRepository);
  }
}
