/*
 * Builds an IPlayerDetailsUseCase by fetching a temp registration repository and a validation
 * repository from their providers and handing both to UseCaseModule.providePlayerDetailsUseCase.
 * The providers are stored at construction and read only inside get(), so the repositories are
 * resolved on each get() call, and a null result from the module becomes a NullPointerException.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePlayerDetailsUseCaseFactory implements Factory<IPlayerDetailsUseCase> {
  /**
   * Module instance whose provide method does the actual construction; it is stored unchecked, so
   * a null here only fails when get() runs.
   */
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  public UseCaseModule_ProvidePlayerDetailsUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  /**
   * Each call resolves both providers again, in argument order, and nothing here caches the
   * result.
   */
  @Override
  public IPlayerDetailsUseCase get() {
    return providePlayerDetailsUseCase(module, tempRegistrationRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePlayerDetailsUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    return new UseCaseModule_ProvidePlayerDetailsUseCaseFactory(module, tempRegistrationRepositoryProvider, validationRepositoryProvider);
  }

  /**
   * Usable without providers when the caller already holds the repositories; checkNotNull throws
   * NullPointerException with the given message if the module returns null, and otherwise returns
   * that same object.
   */
  public static IPlayerDetailsUseCase providePlayerDetailsUseCase(UseCaseModule module, ITempRegistrationRepository tempRegistrationRepository, IValidationRepository validationRepository) {
    return Preconditions.checkNotNull(
        module.providePlayerDetailsUseCase(tempRegistrationRepository, validationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
