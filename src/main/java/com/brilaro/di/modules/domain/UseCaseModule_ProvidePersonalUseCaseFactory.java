/*
 * Provides an IPersonalUseCase for registration from a temporary-registration repository,
 * AppUtilData and a validation repository. The factory captures the three providers and the module
 * up front and resolves them only inside get(). It then hands them to the static
 * providePersonalUseCase, which calls the module and enforces a non-null result. This binding
 * needs no tip or dialog repository, unlike the profile-side personal factory.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePersonalUseCaseFactory implements Factory<IPersonalUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  /**
   * Provider for AppUtilData. Its value is passed as the module's appData parameter, the middle
   * argument.
   */
  private final Provider<AppUtilData> appDataProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  public UseCaseModule_ProvidePersonalUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<AppUtilData> appDataProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public IPersonalUseCase get() {
    // Resolves temporary-registration, AppUtilData and validation in that order on every call.
    // Nothing is reused across calls.
    return providePersonalUseCase(module, tempRegistrationRepositoryProvider.get(), appDataProvider.get(), validationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePersonalUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<AppUtilData> appDataProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    // Equivalent to the constructor; it keeps the same three-provider order.
    return new UseCaseModule_ProvidePersonalUseCaseFactory(module, tempRegistrationRepositoryProvider, appDataProvider, validationRepositoryProvider);
  }

  public static IPersonalUseCase providePersonalUseCase(UseCaseModule instance,
      ITempRegistrationRepository tempRegistrationRepository, AppUtilData appData,
      IValidationRepository validationRepository) {
    // If the module returns null for these inputs, this throws NullPointerException with the
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.providePersonalUseCase(tempRegistrationRepository, appData, validationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
