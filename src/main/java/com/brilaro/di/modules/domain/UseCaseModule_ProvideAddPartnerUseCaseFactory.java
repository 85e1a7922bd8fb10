/*
 * Supplies an IAddPartnerUseCase assembled by UseCaseModule.provideAddPartnerUseCase from five
 * collaborators: the theme, partnership, tip and dialog repositories plus an AppUtilData. Its
 * inputs are repository interfaces rather than the clients that the RepositoryModule factories
 * consume. get() resolves all five providers in parameter order and passes them, with the module,
 * to the static helper, which rejects a null use case. Nothing is cached, so every get() asks all
 * five providers again and runs the module method once more.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IThemeRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddPartnerUseCaseFactory implements Factory<IAddPartnerUseCase> {
  private final UseCaseModule module;

  private final Provider<IThemeRepository> themeRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  private final Provider<AppUtilData> appUtilValidationProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideAddPartnerUseCaseFactory(UseCaseModule module,
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<AppUtilData> appUtilValidationProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.appUtilValidationProvider = appUtilValidationProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IAddPartnerUseCase get() {
    // Providers are queried left to right: theme, partnership, AppUtilData, tip, then dialog. An
    // exception from an earlier one stops the later ones from being queried, and no use case is
    // built.
    return provideAddPartnerUseCase(module, themeRepositoryProvider.get(), partnershipRepositoryProvider.get(), appUtilValidationProvider.get(), tipRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddPartnerUseCaseFactory create(UseCaseModule module,
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<AppUtilData> appUtilValidationProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideAddPartnerUseCaseFactory(module, themeRepositoryProvider, partnershipRepositoryProvider, appUtilValidationProvider, tipRepositoryProvider, dialogRepositoryProvider);
  }

  /**
   * Lets code that already holds all five collaborators create the use case without providers; the
   * module method receives them in the same order, with AppUtilData third.
   */
  public static IAddPartnerUseCase provideAddPartnerUseCase(UseCaseModule instance,
      IThemeRepository themeRepository, IPartnerShipRepository partnershipRepository,
      AppUtilData appUtilValidation, ITipRepository tipRepository,
      IDialogRepository dialogRepository) {
    return Preconditions.checkNotNull(instance.provideAddPartnerUseCase(themeRepository, partnershipRepository, appUtilValidation, tipRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
