/*
 * Supplies AddPartnerUseCase instances from five dependencies: theme, partnership, dialog and tip
 * repositories plus AppUtilData. Construction and create only capture the five providers. get()
 * later asks each one once, in field order, and hands the results to newInstance, which calls the
 * AddPartnerUseCase constructor with the same positional list. Every method's parameter order
 * mirrors that constructor, so a change there must be copied into get(), create and newInstance.
 */
package com.brilaro.domain.useCases.partners.addPartner;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IThemeRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPartnerUseCase_Factory implements Factory<AddPartnerUseCase> {
  private final Provider<IThemeRepository> themeRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  /**
   * Holds the only non-repository dependency, the AppUtilData, which sits third in every argument
   * list of this class.
   */
  private final Provider<AppUtilData> appUtilValidationProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public AddPartnerUseCase_Factory(Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<AppUtilData> appUtilValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.appUtilValidationProvider = appUtilValidationProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public AddPartnerUseCase get() {
    // The five providers are evaluated left to right before the constructor runs. A provider that
    // throws stops the use case from being built and skips the providers after it.
    return newInstance(themeRepositoryProvider.get(), partnershipRepositoryProvider.get(), appUtilValidationProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static AddPartnerUseCase_Factory create(
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<AppUtilData> appUtilValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new AddPartnerUseCase_Factory(themeRepositoryProvider, partnershipRepositoryProvider, appUtilValidationProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  public static AddPartnerUseCase newInstance(IThemeRepository themeRepository,
      IPartnerShipRepository partnershipRepository, AppUtilData appUtilValidation,
      IDialogRepository dialogRepository, ITipRepository tipRepository) {
    return new AddPartnerUseCase(themeRepository, partnershipRepository, appUtilValidation, dialogRepository, tipRepository);
  }
}
