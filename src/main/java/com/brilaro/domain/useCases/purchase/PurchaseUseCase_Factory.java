/*
 * Creates PurchaseUseCase objects for Dagger from five providers covering purchase, links, dialog,
 * tip and in-app billing repositories. Providers are stored by the constructor or by create and
 * are only resolved inside get. get then delegates to newInstance, which is the single place the
 * PurchaseUseCase constructor is called, so a change to that constructor's parameters must be
 * mirrored there and in get.
 */
package com.brilaro.domain.useCases.purchase;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPurchaseRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  /**
   * Resolution is deferred: none of these providers is called until get runs.
   */
  private final Provider<IPurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  public PurchaseUseCase_Factory(Provider<IPurchaseRepository> purchaseRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  @Override
  public PurchaseUseCase get() {
    // The five providers are called in field order, once each per get, so each call produces a
    // separate use case. An exception from any provider propagates out of get before construction.
    return newInstance(purchaseRepositoryProvider.get(), linksRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get(), inAppBillingRepositoryProvider.get());
  }

  /**
   * Behaves exactly like the constructor; the parameter order matches get and newInstance.
   */
  public static PurchaseUseCase_Factory create(
      Provider<IPurchaseRepository> purchaseRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    return new PurchaseUseCase_Factory(purchaseRepositoryProvider, linksRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider, inAppBillingRepositoryProvider);
  }

  public static PurchaseUseCase newInstance(IPurchaseRepository purchaseRepository,
      ILinksRepository linksRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository, IInAppBillingRepository inAppBillingRepository) {
    return new PurchaseUseCase(purchaseRepository, linksRepository, dialogRepository, tipRepository, inAppBillingRepository);
  }
}
