/*
 * Supplies ILoginUseCase instances from AppUtilData, the sign-up repository and the temporary
 * registration repository. get() reads each from its provider and passes them to the static
 * provideLoginUseCase, which delegates to UseCaseModule.provideLoginUseCase and throws
 * NullPointerException on a null return.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.login.ILoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoginUseCaseFactory implements Factory<ILoginUseCase> {
  private final UseCaseModule module;

  /**
   * AppUtilData comes first in this module call, ahead of both repositories, while the
   * forgot-password and IR personal factories pass it after a repository.
   */
  private final Provider<AppUtilData> appDataProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      Provider<AppUtilData> appDataProvider, Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public ILoginUseCase get() {
    // Each call asks all three providers again, in the order app data, sign-up, temp registration,
    // and nothing is kept between calls.
    return provideLoginUseCase(module, appDataProvider.get(), signUpRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module,
      Provider<AppUtilData> appDataProvider, Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, appDataProvider, signUpRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  public static ILoginUseCase provideLoginUseCase(UseCaseModule module, AppUtilData appData,
      ISignUpRepository signUpRepository, ITempRegistrationRepository tempRegistrationRepository) {
    // The module's result is returned unchanged when non-null; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoginUseCase(appData, signUpRepository, tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
