/*
 * Produces the IRegistrationUseCase from four dependencies: a validation repository, AppUtilData,
 * a sign-up repository and a temp registration repository, each read from a provider and passed to
 * UseCaseModule.provideRegistrationUseCase. Construction only stores the providers, and every
 * get() reads each of them once and then calls the module. The static helper rejects a null result
 * with a NullPointerException.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRegistrationUseCaseFactory implements Factory<IRegistrationUseCase> {
  /**
   * Supplies provideRegistrationUseCase; it is not null-checked here, so a missing module surfaces
   * as a NullPointerException on the first get().
   */
  private final UseCaseModule module;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<AppUtilData> appDataProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public UseCaseModule_ProvideRegistrationUseCaseFactory(UseCaseModule module,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appDataProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  /**
   * Java evaluates the four provider calls left to right, so validation, app data, sign-up and
   * temp registration are resolved in that order before the module runs; if any provider throws,
   * the rest are not read.
   */
  @Override
  public IRegistrationUseCase get() {
    return provideRegistrationUseCase(module, validationRepositoryProvider.get(), appDataProvider.get(), signUpRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static UseCaseModule_ProvideRegistrationUseCaseFactory create(UseCaseModule module,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appDataProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvideRegistrationUseCaseFactory(module, validationRepositoryProvider, appDataProvider, signUpRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  /**
   * The argument order mirrors the module method's parameters; the result is returned unchanged
   * unless it is null.
   */
  public static IRegistrationUseCase provideRegistrationUseCase(UseCaseModule module, IValidationRepository validationRepository, AppUtilData appData, ISignUpRepository signUpRepository, ITempRegistrationRepository tempRegistrationRepository) {
    return Preconditions.checkNotNull(
        module.provideRegistrationUseCase(validationRepository, appData, signUpRepository, tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
