/*
 * Builds IIRResidenceUseCase objects from the temporary registration, player and screen
 * repositories together with an IInitialRepository. get() fetches one of each from its provider
 * and passes them to the static provideIRResidenceUseCase, which calls
 * UseCaseModule.provideIRResidenceUseCase and raises NullPointerException if that returns null.
 * Because the factory keeps only the module and the providers, each get() reruns all four
 * providers and the module method.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIRResidenceUseCaseFactory implements Factory<IIRResidenceUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  /**
   * Provider of IInitialRepository, passed last to the module as initalRepository; like the others
   * it is only stored here and read inside get().
   */
  private final Provider<IInitialRepository> initalRepositoryProvider;

  public UseCaseModule_ProvideIRResidenceUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.initalRepositoryProvider = initalRepositoryProvider;
  }

  @Override
  public IIRResidenceUseCase get() {
    // Fetch order temp registration, player, screen, initial repository follows the module's
    // parameter order; a failing provider stops the call before the module is reached.
    return provideIRResidenceUseCase(module, tempRegistrationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get(), initalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideIRResidenceUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider) {
    return new UseCaseModule_ProvideIRResidenceUseCaseFactory(module, tempRegistrationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider, initalRepositoryProvider);
  }

  public static IIRResidenceUseCase provideIRResidenceUseCase(UseCaseModule module,
      ITempRegistrationRepository tempRegistrationRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository, IInitialRepository initalRepository) {
    // A null result from the module becomes a NullPointerException with this message; a non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(module.provideIRResidenceUseCase(tempRegistrationRepository, playerRepository, screenRepository, initalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
