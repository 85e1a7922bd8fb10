/*
 * Creates the ISplashUseCase from an initial repository and a sign-up repository obtained from
 * providers, delegating construction to UseCaseModule.provideSplashUseCase. Nothing is resolved
 * until get(), and a null module result is turned into a NullPointerException.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.useCases.splash.ISplashUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSplashUseCaseFactory implements Factory<ISplashUseCase> {
  private final UseCaseModule module;

  private final Provider<IInitialRepository> initalRepositoryProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  public UseCaseModule_ProvideSplashUseCaseFactory(UseCaseModule module,
      Provider<IInitialRepository> initalRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider) {
    this.module = module;
    this.initalRepositoryProvider = initalRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
  }

  /**
   * Fetches the initial repository first and the sign-up repository second on every call; results
   * are not cached.
   */
  @Override
  public ISplashUseCase get() {
    return provideSplashUseCase(module, initalRepositoryProvider.get(), signUpRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSplashUseCaseFactory create(UseCaseModule module,
      Provider<IInitialRepository> initalRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider) {
    return new UseCaseModule_ProvideSplashUseCaseFactory(module, initalRepositoryProvider, signUpRepositoryProvider);
  }

  /**
   * Returns the module's result unchanged when it is non-null; a null return throws with the fixed
   * message.
   */
  public static ISplashUseCase provideSplashUseCase(UseCaseModule module, IInitialRepository initalRepository, ISignUpRepository signUpRepository) {
    return Preconditions.checkNotNull(
        module.provideSplashUseCase(initalRepository, signUpRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
