/*
 * Builds MyPlayerProfileUseCase objects for Dagger from six repository providers: validation,
 * temporary registration, player, dialog, tip and in-app billing. The constructor, or the static
 * create method, stores the providers. Each later call to get resolves all six and hands the
 * instances to newInstance, which calls the use case constructor. newInstance can also be called
 * directly when the repositories are already at hand, skipping the providers.
 */
package com.brilaro.domain.useCases.profile.playerProfile;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlayerProfileUseCase_Factory implements Factory<MyPlayerProfileUseCase> {
  /**
   * The fields hold providers rather than resolved instances, so no repository is fetched until
   * get runs. Each field is final and set once, in the constructor.
   */
  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  /**
   * Stores the providers without calling or checking them. A null provider only fails, with a
   * NullPointerException, when get dereferences it.
   */
  public MyPlayerProfileUseCase_Factory(
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  @Override
  public MyPlayerProfileUseCase get() {
    // Calls each provider once per get, in constructor-parameter order, so every call yields a new
    // use case built on whatever the providers return at that moment. If any provider throws, no
    // use case is built.
    return newInstance(validationRepositoryProvider.get(), tempRegistrationRepositoryProvider.get(), playerRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get(), inAppBillingRepositoryProvider.get());
  }

  public static MyPlayerProfileUseCase_Factory create(
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    return new MyPlayerProfileUseCase_Factory(validationRepositoryProvider, tempRegistrationRepositoryProvider, playerRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider, inAppBillingRepositoryProvider);
  }

  /**
   * The argument order must match the MyPlayerProfileUseCase constructor exactly, because get
   * forwards the resolved repositories through this method unchanged.
   */
  public static MyPlayerProfileUseCase newInstance(
      IValidationRepository validationRepository,
      ITempRegistrationRepository tempRegistrationRepository,
      IPlayerRepository playerRepository,
      IDialogRepository dialogRepository,
      ITipRepository tipRepository,
      IInAppBillingRepository inAppBillingRepository) {
    return new MyPlayerProfileUseCase(validationRepository, tempRegistrationRepository, playerRepository, dialogRepository, tipRepository, inAppBillingRepository);
  }
}
