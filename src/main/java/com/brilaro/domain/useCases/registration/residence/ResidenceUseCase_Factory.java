/*
 * Supplies ResidenceUseCase instances to Dagger. It pulls one IInitialRepository and one
 * ITempRegistrationRepository from the stored providers and passes them to the constructor in that
 * order. The providers are fixed when the factory is built, and get() asks them again on every
 * call, so whether the repositories are shared depends on how those providers scope them.
 */
package com.brilaro.domain.useCases.registration.residence;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidenceUseCase_Factory implements Factory<ResidenceUseCase> {
  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public ResidenceUseCase_Factory(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public ResidenceUseCase get() {
    // Each call builds a new ResidenceUseCase. The initial repository is fetched before the temp
    // one, and the argument order must match the constructor's parameter order.
    return new ResidenceUseCase(
        initialRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  public static ResidenceUseCase_Factory create(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new ResidenceUseCase_Factory(
        initialRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both repositories.
   */
  public static ResidenceUseCase newInstance(
      IInitialRepository initialRepository,
      ITempRegistrationRepository tempRegistrationRepository) {
    return new ResidenceUseCase(initialRepository, tempRegistrationRepository);
  }
}
