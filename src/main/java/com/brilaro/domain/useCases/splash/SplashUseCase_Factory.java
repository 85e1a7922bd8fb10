/*
 * Produces SplashUseCase objects for Dagger by combining an IInitialRepository and an
 * ISignUpRepository taken from the two providers handed to the constructor. get() fetches both on
 * each call and constructs a fresh use case. create() wraps the providers, while newInstance()
 * takes repositories that are already resolved.
 */
package com.brilaro.domain.useCases.splash;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.ISignUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  public SplashUseCase_Factory(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider) {
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
  }

  @Override
  public SplashUseCase get() {
    // The initial repository goes first and the sign-up repository second, matching the
    // SplashUseCase constructor.
    return new SplashUseCase(
        initialRepositoryProvider.get(), signUpRepositoryProvider.get());
  }

  public static SplashUseCase_Factory create(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider) {
    return new SplashUseCase_Factory(initialRepositoryProvider, signUpRepositoryProvider);
  }

  /**
   * Used when both repositories are already resolved, so no provider is consulted.
   */
  public static SplashUseCase newInstance(
      IInitialRepository initialRepository, ISignUpRepository signUpRepository) {
    return new SplashUseCase(initialRepository, signUpRepository);
  }
}
