/*
 * Supplies IIRPermissionsUseCase instances built from four repositories: sign-up, player, screen
 * and temporary registration. Each get() fetches one instance from each provider and forwards them
 * to the static provideIRPermissionsUseCase, which hands them to UseCaseModule and throws
 * NullPointerException if the module returns null. Callers holding the four repositories can call
 * that static method themselves and skip the providers. create and the constructor build the same
 * factory.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIRPermissionsUseCaseFactory implements Factory<IIRPermissionsUseCase> {
  private final UseCaseModule module;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  /**
   * Parameter order is sign-up, player, screen, temp registration; because each position has a
   * distinct Provider type, passing them out of order does not compile.
   */
  public UseCaseModule_ProvideIRPermissionsUseCaseFactory(UseCaseModule module,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public IIRPermissionsUseCase get() {
    // Each call fetches values from all four providers in that same order and passes them
    // positionally to the module method.
    return provideIRPermissionsUseCase(module, signUpRepositoryProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideIRPermissionsUseCaseFactory create(UseCaseModule module,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvideIRPermissionsUseCaseFactory(module, signUpRepositoryProvider, playerRepositoryProvider, screenRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  public static IIRPermissionsUseCase provideIRPermissionsUseCase(UseCaseModule module,
      ISignUpRepository signUpRepository, IPlayerRepository playerRepository,
      IScreenRepository screenRepository,
      ITempRegistrationRepository tempRegistrationRepository) {
    // The null check covers only the module's return value; the repositories passed in are handed
    // over without any check here.
    return Preconditions.checkNotNull(module.provideIRPermissionsUseCase(signUpRepository, playerRepository, screenRepository, tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
