/*
 * Builds an IMyPartnersUseCase for injection from four dependencies: partnership, tip, initial and
 * dialog repositories. The factory holds one provider per dependency and resolves none of them
 * until get() is called. get() then fetches one instance from each provider and delegates to the
 * static provideMyPartnersUseCase, which calls the module and turns a null result into an
 * immediate NullPointerException. Code that already holds the four repositories can call that
 * static method directly and bypass the providers.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyPartnersUseCaseFactory implements Factory<IMyPartnersUseCase> {
  private final UseCaseModule module;

  private final Provider<IPartnerShipRepository> partnerRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * Supplies the IInitialRepository, which is the third argument both here and in the module call,
   * after the tip repository.
   */
  private final Provider<IInitialRepository> initalRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public UseCaseModule_ProvideMyPartnersUseCaseFactory(UseCaseModule module,
      Provider<IPartnerShipRepository> partnerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.initalRepositoryProvider = initalRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IMyPartnersUseCase get() {
    // Each call asks all four providers in declaration order: partnership, tip, initial, dialog. A
    // failure in, say, the tip provider stops the call before the initial and dialog providers are
    // reached.
    return provideMyPartnersUseCase(module, partnerRepositoryProvider.get(), tipRepositoryProvider.get(), initalRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyPartnersUseCaseFactory create(UseCaseModule module,
      Provider<IPartnerShipRepository> partnerRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInitialRepository> initalRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new UseCaseModule_ProvideMyPartnersUseCaseFactory(module, partnerRepositoryProvider, tipRepositoryProvider, initalRepositoryProvider, dialogRepositoryProvider);
  }

  public static IMyPartnersUseCase provideMyPartnersUseCase(UseCaseModule instance,
      IPartnerShipRepository partnerRepository, ITipRepository tipRepository,
      IInitialRepository initalRepository, IDialogRepository dialogRepository) {
    // If the module returns null for these four repositories, the caller gets a
    // NullPointerException carrying this message instead of a null use case.
    return Preconditions.checkNotNull(instance.provideMyPartnersUseCase(partnerRepository, tipRepository, initalRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
