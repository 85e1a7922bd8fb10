/*
 * Builds an IMyPlayerProfileUseCase, the widest of these profile bindings, from six dependencies:
 * player, validation, tip, temporary-registration, dialog and in-app-billing repositories. The
 * factory stores the module and one Provider per dependency when constructed or created, and
 * performs no lookup at that point. Each get() resolves all six providers, in field order, and
 * passes them to the static provideMyPlayerProfileUseCase. That helper invokes
 * UseCaseModule.provideMyPlayerProfileUseCase and rejects a null return. The same static helper
 * also serves callers that already have the six repositories in hand.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyPlayerProfileUseCaseFactory implements Factory<IMyPlayerProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * Provider for the temporary-registration repository. It is resolved fourth, after tip and
   * before dialog.
   */
  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  /**
   * Provider for the billing repository. It is resolved last and is the final argument to the
   * module.
   */
  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  /**
   * Stores references only. A null provider passed here goes unnoticed until get() dereferences
   * it.
   */
  public UseCaseModule_ProvideMyPlayerProfileUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  @Override
  public IMyPlayerProfileUseCase get() {
    // Six provider lookups happen per call, left to right: player, validation, tip,
    // tempRegistration, dialog, inAppBilling. If the billing provider throws, the first five have
    // already been resolved but the module is never called.
    return provideMyPlayerProfileUseCase(module, playerRepositoryProvider.get(), validationRepositoryProvider.get(), tipRepositoryProvider.get(), tempRegistrationRepositoryProvider.get(), dialogRepositoryProvider.get(), inAppBillingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyPlayerProfileUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    // Argument order matches the constructor exactly. Reordering the two same-position lists
    // independently would fail to compile only where the types differ.
    return new UseCaseModule_ProvideMyPlayerProfileUseCaseFactory(module, playerRepositoryProvider, validationRepositoryProvider, tipRepositoryProvider, tempRegistrationRepositoryProvider, dialogRepositoryProvider, inAppBillingRepositoryProvider);
  }

  public static IMyPlayerProfileUseCase provideMyPlayerProfileUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository, IValidationRepository validationRepository,
      ITipRepository tipRepository, ITempRegistrationRepository tempRegistrationRepository,
      IDialogRepository dialogRepository, IInAppBillingRepository inAppBillingRepository) {
    // Returns the module's use case when non-null. A null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMyPlayerProfileUseCase(playerRepository, validationRepository, tipRepository, tempRegistrationRepository, dialogRepository, inAppBillingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
