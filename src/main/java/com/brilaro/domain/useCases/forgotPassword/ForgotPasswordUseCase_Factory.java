/*
 * Produces ForgotPasswordUseCase objects for Dagger by resolving a forgot-password repository
 * provider and an AppUtilData provider at each get call and passing both to the use case
 * constructor via newInstance.
 */
package com.brilaro.domain.useCases.forgotPassword;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider;

  /**
   * Holds the AppUtilData provider; its value reaches the use case as the constructor's second
   * argument, named appValidation.
   */
  private final Provider<AppUtilData> appValidationProvider;

  public ForgotPasswordUseCase_Factory(
      Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<AppUtilData> appValidationProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.appValidationProvider = appValidationProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Each call resolves both providers afresh and builds a new use case; nothing is memoized in
    // this factory.
    return newInstance(forgotPasswordRepositoryProvider.get(), appValidationProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<AppUtilData> appValidationProvider) {
    return new ForgotPasswordUseCase_Factory(forgotPasswordRepositoryProvider, appValidationProvider);
  }

  public static ForgotPasswordUseCase newInstance(
      IForgotPasswordRepository forgotPasswordRepository, AppUtilData appValidation) {
    return new ForgotPasswordUseCase(forgotPasswordRepository, appValidation);
  }
}
