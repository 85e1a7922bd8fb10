/*
 * Builds LoginUseCase objects through Dagger's Factory interface. The three providers are kept at
 * construction and are only asked for their values when get() runs, which passes those values to
 * newInstance and from there to the LoginUseCase constructor. create is a static route to the same
 * factory. newInstance lets a caller that already has the three dependencies build the use case
 * without any providers.
 */
package com.brilaro.domain.useCases.login;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public LoginUseCase_Factory(Provider<AppUtilData> appValidationProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.appValidationProvider = appValidationProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order on
    // every call. Each call builds a new LoginUseCase, whatever sharing the providers themselves
    // do.
    return newInstance(appValidationProvider.get(), signUpRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AppUtilData> appValidationProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new LoginUseCase_Factory(appValidationProvider, signUpRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  public static LoginUseCase newInstance(AppUtilData appValidation,
      ISignUpRepository signUpRepository, ITempRegistrationRepository tempRegistrationRepository) {
    return new LoginUseCase(appValidation, signUpRepository, tempRegistrationRepository);
  }
}
