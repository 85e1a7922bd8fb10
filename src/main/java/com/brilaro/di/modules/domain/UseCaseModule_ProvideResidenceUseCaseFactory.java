/*
 * Supplies an IResidenceUseCase by reading a temp registration repository and an initial
 * repository from providers and passing them to UseCaseModule.provideResidenceUseCase. Providers
 * are kept as given and dereferenced only in get(), and checkNotNull rejects a null from the
 * module.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideResidenceUseCaseFactory implements Factory<IResidenceUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  /**
   * Read only in get(), after the temp registration provider, and passed as the module method's
   * second argument.
   */
  private final Provider<IInitialRepository> initalRepositoryProvider;

  public UseCaseModule_ProvideResidenceUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.initalRepositoryProvider = initalRepositoryProvider;
  }

  /**
   * Each call re-fetches both repositories and calls the module anew; no instance is remembered
   * between calls.
   */
  @Override
  public IResidenceUseCase get() {
    return provideResidenceUseCase(module, tempRegistrationRepositoryProvider.get(), initalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideResidenceUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider) {
    return new UseCaseModule_ProvideResidenceUseCaseFactory(module, tempRegistrationRepositoryProvider, initalRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module yields null; otherwise passes
   * its result through unchanged.
   */
  public static IResidenceUseCase provideResidenceUseCase(UseCaseModule module, ITempRegistrationRepository tempRegistrationRepository, IInitialRepository initalRepository) {
    return Preconditions.checkNotNull(
        module.provideResidenceUseCase(tempRegistrationRepository, initalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
