/*
 * Builds PersonalUseCase for Dagger from three providers: an AppUtilData, a temporary-registration
 * repository and a validation repository. The constructor or create stores them; get resolves all
 * three and forwards them to newInstance, which calls the use case constructor in the same order.
 */
package com.brilaro.domain.useCases.registration.personal;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUseCase_Factory implements Factory<PersonalUseCase> {
  /**
   * This provider yields a concrete AppUtilData from the device util package, while the other two
   * yield repository interfaces.
   */
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  public PersonalUseCase_Factory(Provider<AppUtilData> appValidationProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.appValidationProvider = appValidationProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public PersonalUseCase get() {
    // Providers are called left to right, once each per get, and every call returns a new
    // PersonalUseCase. If one provider throws, the later ones are not called.
    return newInstance(appValidationProvider.get(), tempRegistrationRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static PersonalUseCase_Factory create(Provider<AppUtilData> appValidationProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    return new PersonalUseCase_Factory(appValidationProvider, tempRegistrationRepositoryProvider, validationRepositoryProvider);
  }

  /**
   * Parameter order must match the PersonalUseCase constructor, because get relies on this method
   * to pass the resolved values through unchanged.
   */
  public static PersonalUseCase newInstance(AppUtilData appValidation,
      ITempRegistrationRepository tempRegistrationRepository,
      IValidationRepository validationRepository) {
    return new PersonalUseCase(appValidation, tempRegistrationRepository, validationRepository);
  }
}
