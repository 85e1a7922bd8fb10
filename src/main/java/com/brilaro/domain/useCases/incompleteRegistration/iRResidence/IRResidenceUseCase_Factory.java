/*
 * Supplies IRResidenceUseCase objects to Dagger, combining an initial repository with the
 * temp-registration, player and screen repositories. create() and the public constructor both just
 * keep the four providers. get() resolves them and hands the values to newInstance(), the single
 * point that calls the use case constructor, so all three signatures share one parameter order.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRResidence;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRResidenceUseCase_Factory implements Factory<IRResidenceUseCase> {
  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  /**
   * No value is fetched here, so building the factory never triggers construction of any
   * repository.
   */
  public IRResidenceUseCase_Factory(Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  /**
   * Re-resolves all four providers on every call and keeps nothing, so two calls give two distinct
   * use case objects.
   */
  @Override
  public IRResidenceUseCase get() {
    return newInstance(initialRepositoryProvider.get(), tempRegistrationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  public static IRResidenceUseCase_Factory create(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    return new IRResidenceUseCase_Factory(initialRepositoryProvider, tempRegistrationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider);
  }

  /**
   * Takes ready repositories instead of providers, so the use case can be built without Dagger;
   * arguments go in the order get() resolves them.
   */
  public static IRResidenceUseCase newInstance(IInitialRepository initialRepository,
      ITempRegistrationRepository tempRegistrationRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository) {
    return new IRResidenceUseCase(initialRepository, tempRegistrationRepository, playerRepository, screenRepository);
  }
}
