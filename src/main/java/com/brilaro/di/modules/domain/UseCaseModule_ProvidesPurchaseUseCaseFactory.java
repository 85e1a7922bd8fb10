/*
 * Assembles the IPurchaseUseCase from five repositories: purchase, links, tip, dialog and in-app
 * billing. get() pulls each one from its Provider and forwards them, with the module, to
 * providesPurchaseUseCase. That static method calls UseCaseModule and refuses a null result.
 * create() and the constructor only store the providers, so no repository is resolved before the
 * first get().
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPurchaseRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.purchase.IPurchaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesPurchaseUseCaseFactory implements Factory<IPurchaseUseCase> {
  private final UseCaseModule module;

  private final Provider<IPurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  /**
   * The main use case factory also depends on an in-app billing repository; whether both receive
   * the same instance depends on how that Provider is scoped, not on this class.
   */
  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  /**
   * Keeps references to the module and five providers; argument order must line up with the
   * fields, since all five have distinct types but are passed positionally by create().
   */
  public UseCaseModule_ProvidesPurchaseUseCaseFactory(UseCaseModule module,
      Provider<IPurchaseRepository> purchaseRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    this.module = module;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  @Override
  public IPurchaseUseCase get() {
    // Arguments are evaluated left to right, so the purchase repository is resolved first and
    // in-app billing last, and all five are resolved again on each call.
    return providesPurchaseUseCase(module, purchaseRepositoryProvider.get(), linksRepositoryProvider.get(), tipRepositoryProvider.get(), dialogRepositoryProvider.get(), inAppBillingRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor with identical parameters, giving a fresh factory per
   * call.
   */
  public static UseCaseModule_ProvidesPurchaseUseCaseFactory create(UseCaseModule module,
      Provider<IPurchaseRepository> purchaseRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    return new UseCaseModule_ProvidesPurchaseUseCaseFactory(module, purchaseRepositoryProvider, linksRepositoryProvider, tipRepositoryProvider, dialogRepositoryProvider, inAppBillingRepositoryProvider);
  }

  public static IPurchaseUseCase providesPurchaseUseCase(UseCaseModule instance,
      IPurchaseRepository purchaseRepository, ILinksRepository linksRepository,
      ITipRepository tipRepository, IDialogRepository dialogRepository,
      IInAppBillingRepository inAppBillingRepository) {
    // A null from UseCaseModule.providesPurchaseUseCase triggers a NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(instance.providesPurchaseUseCase(purchaseRepository, linksRepository, tipRepository, dialogRepository, inAppBillingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
