/*
 * Builds IRPermissionsUseCase objects for Dagger from four stored providers: sign-up, player,
 * temp-registration and screen repositories. Nothing is resolved at construction or in create().
 * Each get() asks every provider for a value and passes the results to newInstance(), the one spot
 * that calls the use case constructor. A change to that constructor's parameters must therefore be
 * mirrored in the fields, both constructors' argument lists and get().
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPermissions;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRPermissionsUseCase_Factory implements Factory<IRPermissionsUseCase> {
  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  public IRPermissionsUseCase_Factory(Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tempPlayerRepositoryProvider = tempPlayerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public IRPermissionsUseCase get() {
    return newInstance(signUpRepositoryProvider.get(), playerRepositoryProvider.get(), tempPlayerRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of their get() methods run until this factory's get() is
   * called.
   */
  public static IRPermissionsUseCase_Factory create(
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider) {
    return new IRPermissionsUseCase_Factory(signUpRepositoryProvider, playerRepositoryProvider, tempPlayerRepositoryProvider, screenRepositoryProvider);
  }

  /**
   * Usable without Dagger: callers holding ready repositories build the use case directly, passing
   * arguments in the same order get() resolves them.
   */
  public static IRPermissionsUseCase newInstance(ISignUpRepository signUpRepository,
      IPlayerRepository playerRepository, ITempRegistrationRepository tempPlayerRepository,
      IScreenRepository screenRepository) {
    return new IRPermissionsUseCase(signUpRepository, playerRepository, tempPlayerRepository, screenRepository);
  }
}
