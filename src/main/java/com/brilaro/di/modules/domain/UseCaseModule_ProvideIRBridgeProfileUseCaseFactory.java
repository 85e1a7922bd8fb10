/*
 * Assembles an IIRBridgeProfileUseCase from three dependencies, the temporary registration, screen
 * and player repositories, each fetched from its provider inside get(). The fetched objects go
 * straight to the static provideIRBridgeProfileUseCase, which calls UseCaseModule and turns a null
 * result into a NullPointerException. Nothing is stored besides the module and the providers, so
 * two get() calls query the providers twice and call the module twice.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIRBridgeProfileUseCaseFactory implements Factory<IIRBridgeProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  /**
   * Stores references only; no provider is queried here, so construction succeeds even if a
   * provider would fail, and that failure first appears on get().
   */
  public UseCaseModule_ProvideIRBridgeProfileUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public IIRBridgeProfileUseCase get() {
    // Providers are invoked in the order temp registration, screen, player; a failure in an
    // earlier provider stops the later ones from being queried.
    return provideIRBridgeProfileUseCase(module, tempRegistrationRepositoryProvider.get(), screenRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideIRBridgeProfileUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new UseCaseModule_ProvideIRBridgeProfileUseCaseFactory(module, tempRegistrationRepositoryProvider, screenRepositoryProvider, playerRepositoryProvider);
  }

  public static IIRBridgeProfileUseCase provideIRBridgeProfileUseCase(UseCaseModule module,
      ITempRegistrationRepository tempRegistrationRepository, IScreenRepository screenRepository,
      IPlayerRepository playerRepository) {
    return Preconditions.checkNotNull(module.provideIRBridgeProfileUseCase(tempRegistrationRepository, screenRepository, playerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
