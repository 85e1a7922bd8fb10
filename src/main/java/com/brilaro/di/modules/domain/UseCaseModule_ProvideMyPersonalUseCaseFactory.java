/*
 * Supplies an IMyPersonalUseCase from five inputs: player, validation and tip repositories, the
 * concrete AppUtilData, and a dialog repository. The factory keeps one Provider per input plus the
 * module and defers all lookups to get(). get() resolves the five providers and forwards them, in
 * the constructor's order, to the static provideMyPersonalUseCase. That method calls the module
 * and guarantees a non-null result or throws. The only non-interface dependency is AppUtilData, so
 * a binding for that class must exist in the graph as well as for the four repository interfaces.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyPersonalUseCaseFactory implements Factory<IMyPersonalUseCase> {
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IValidationRepository> validationRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * Holds the provider for AppUtilData. Its value is passed as the module's appUtilData parameter,
   * the fourth argument.
   */
  private final Provider<AppUtilData> appValidationProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  /**
   * Parameter order here, in create and in the static method must stay aligned. Validation and tip
   * sit between player and AppUtilData, and dialog comes last.
   */
  public UseCaseModule_ProvideMyPersonalUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.appValidationProvider = appValidationProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IMyPersonalUseCase get() {
    // Fetches player, validation, tip, AppUtilData and dialog in that order, once per call. An
    // exception from any provider aborts before the module is invoked.
    return provideMyPersonalUseCase(module, playerRepositoryProvider.get(), validationRepositoryProvider.get(), tipRepositoryProvider.get(), appValidationProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyPersonalUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IValidationRepository> validationRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<AppUtilData> appValidationProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideMyPersonalUseCaseFactory(module, playerRepositoryProvider, validationRepositoryProvider, tipRepositoryProvider, appValidationProvider, dialogRepositoryProvider);
  }

  public static IMyPersonalUseCase provideMyPersonalUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository, IValidationRepository validationRepository,
      ITipRepository tipRepository, AppUtilData appUtilData,
      IDialogRepository dialogRepository) {
    // Wraps the module call: a non-null use case is returned as is, and null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyPersonalUseCase(playerRepository, validationRepository, tipRepository, appUtilData, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
