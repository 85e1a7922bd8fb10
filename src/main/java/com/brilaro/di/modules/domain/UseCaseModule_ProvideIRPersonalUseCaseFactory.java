/*
 * Produces IIRPersonalUseCase objects from five dependencies: the temporary registration, player,
 * screen and validation repositories plus AppUtilData. get() draws one value from each provider,
 * in the order the module method declares its parameters, and passes them to the static
 * provideIRPersonalUseCase. That method calls UseCaseModule.provideIRPersonalUseCase and turns a
 * null return into a NullPointerException carrying the message shown. The factory holds no cached
 * use case, so repeated get() calls rerun every provider and the module method.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIRPersonalUseCaseFactory implements Factory<IIRPersonalUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  /**
   * Provider of AppUtilData, passed second to the module, between the temp registration repository
   * and the player repository.
   */
  private final Provider<AppUtilData> appDataProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  /**
   * Takes the five providers in the same order the module method takes its values; only references
   * are stored, so no dependency is obtained until get().
   */
  public UseCaseModule_ProvideIRPersonalUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<AppUtilData> appDataProvider, Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public IIRPersonalUseCase get() {
    // Five provider calls run here on every invocation, left to right; an exception from any of
    // them propagates out of get() before the module is reached.
    return provideIRPersonalUseCase(module, tempRegistrationRepositoryProvider.get(), appDataProvider.get(), playerRepositoryProvider.get(), screenRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideIRPersonalUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<AppUtilData> appDataProvider, Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider) {
    return new UseCaseModule_ProvideIRPersonalUseCaseFactory(module, tempRegistrationRepositoryProvider, appDataProvider, playerRepositoryProvider, screenRepositoryProvider, validationRepositoryProvider);
  }

  public static IIRPersonalUseCase provideIRPersonalUseCase(UseCaseModule module,
      ITempRegistrationRepository tempRegistrationRepository, AppUtilData appData,
      IPlayerRepository playerRepository, IScreenRepository screenRepository,
      IValidationRepository validationRepository) {
    return Preconditions.checkNotNull(module.provideIRPersonalUseCase(tempRegistrationRepository, appData, playerRepository, screenRepository, validationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
