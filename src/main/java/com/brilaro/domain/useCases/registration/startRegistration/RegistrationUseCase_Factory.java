/*
 * Builds RegistrationUseCase for Dagger from four providers: the validation repository,
 * AppUtilData, the sign-up repository and the temporary registration repository. The constructor
 * stores the providers without calling them. get() resolves all four in that fixed order and hands
 * them positionally to the use case constructor. create() wraps the providers in a factory, while
 * newInstance() skips providers when the caller already has concrete objects.
 */
package com.brilaro.domain.useCases.registration.startRegistration;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<IValidationRepository> validationRepositoryProvider;

  /**
   * Yields the AppUtilData instance, which the use case receives as its second constructor
   * argument.
   */
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public RegistrationUseCase_Factory(
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.appValidationProvider = appValidationProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Resolves each provider once per call, so two get() calls produce two use cases, each holding
    // whatever its providers returned at that moment.
    return new RegistrationUseCase(
        validationRepositoryProvider.get(),
        appValidationProvider.get(),
        signUpRepositoryProvider.get(),
        tempRegistrationRepositoryProvider.get());
  }

  public static RegistrationUseCase_Factory create(
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new RegistrationUseCase_Factory(
        validationRepositoryProvider,
        appValidationProvider,
        signUpRepositoryProvider,
        tempRegistrationRepositoryProvider);
  }

  /**
   * Parameter order mirrors get(), so both paths build the use case with the same wiring.
   */
  public static RegistrationUseCase newInstance(
      IValidationRepository validationRepository,
      AppUtilData appUtilData,
      ISignUpRepository signUpRepository,
      ITempRegistrationRepository tempRegistrationRepository) {
    return new RegistrationUseCase(
        validationRepository, appUtilData, signUpRepository, tempRegistrationRepository);
  }
}
