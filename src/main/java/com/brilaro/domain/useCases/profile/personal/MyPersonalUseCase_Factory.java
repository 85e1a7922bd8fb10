/*
 * Builds MyPersonalUseCase from the player, validation, dialog and tip repositories plus an
 * AppUtilData object, each held behind its own Provider. get() resolves all five in field order
 * and delegates to newInstance(), which calls the use case constructor, while create() only wraps
 * the providers in a new factory. Since the providers are queried again on every get(), each use
 * case receives whatever instances the bindings hand out at that moment.
 */
package com.brilaro.domain.useCases.profile.personal;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.repository.IValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPersonalUseCase_Factory implements Factory<MyPersonalUseCase> {
  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  /**
   * AppUtilData comes from the device utility package rather than the repository layer. It is
   * still supplied through a Provider like the repositories and becomes the third constructor
   * argument.
   */
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public MyPersonalUseCase_Factory(Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.appValidationProvider = appValidationProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public MyPersonalUseCase get() {
    // Resolution runs player, validation, AppUtilData, dialog, then tip. If one provider throws,
    // the providers after it are skipped and nothing is built.
    return newInstance(playerRepositoryProvider.get(), validationRepositoryProvider.get(), appValidationProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static MyPersonalUseCase_Factory create(
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new MyPersonalUseCase_Factory(playerRepositoryProvider, validationRepositoryProvider, appValidationProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  /**
   * This is the one place that calls the MyPersonalUseCase constructor. It is also usable on its
   * own when all five dependencies are already built.
   */
  public static MyPersonalUseCase newInstance(IPlayerRepository playerRepository,
      IValidationRepository validationRepository, AppUtilData appValidation,
      IDialogRepository dialogRepository, ITipRepository tipRepository) {
    return new MyPersonalUseCase(playerRepository, validationRepository, appValidation, dialogRepository, tipRepository);
  }
}
