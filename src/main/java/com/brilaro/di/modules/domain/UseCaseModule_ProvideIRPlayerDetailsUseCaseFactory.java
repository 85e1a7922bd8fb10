/*
 * Supplies IIRPlayerDetailsUseCase instances assembled from the temporary registration, player,
 * screen and validation repositories. Each get() obtains those four from their providers and
 * passes them to the static provideIRPlayerDetailsUseCase, which delegates to UseCaseModule and
 * throws NullPointerException when the module yields null. The static method can also be called
 * directly with ready repositories, bypassing the providers. create is a static equivalent of the
 * constructor.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory implements Factory<IIRPlayerDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  /**
   * Provider for the validation repository, the last argument handed to the module; it is queried
   * on every get(), not once at construction.
   */
  private final Provider<IValidationRepository> validationRepositoryProvider;

  public UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public IIRPlayerDetailsUseCase get() {
    // Order here is temp registration, player, screen, validation, matching the module signature;
    // any provider exception leaves get() before the module runs.
    return provideIRPlayerDetailsUseCase(module, tempRegistrationRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    return new UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory(module, tempRegistrationRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider, validationRepositoryProvider);
  }

  public static IIRPlayerDetailsUseCase provideIRPlayerDetailsUseCase(UseCaseModule module,
      ITempRegistrationRepository tempRegistrationRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository, IValidationRepository validationRepository) {
    // Non-null is enforced on the result only, so a module that returns null fails here with
    // NullPointerException rather than later where the use case is used.
    return Preconditions.checkNotNull(module.provideIRPlayerDetailsUseCase(tempRegistrationRepository, playerRepository, screenRepository, validationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
