/*
 * Supplies a PurchaseFragment with its presenter, UI and resource helpers and a billing client
 * builder, taken from four Providers kept since construction. injectMembers asks each Provider
 * once per call, in the order presenter, UI helper, resources, builder. Each value goes to a
 * static setter that assigns the fragment's field directly, so those fields must be visible from
 * this package. Each static setter also works alone to set one field.
 */
package com.brilaro.presenter.elements.purchase;

import com.android.billingclient.api.BillingClient;
import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchaseContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AppUtilResources> resourcesProvider;

  private final Provider<BillingClient.Builder> builderBillingProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchaseContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AppUtilResources> resourcesProvider,
      Provider<BillingClient.Builder> builderBillingProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.resourcesProvider = resourcesProvider;
    this.builderBillingProvider = builderBillingProvider;
  }

  /**
   * Only stores the four Providers; none of them is called until injectMembers.
   */
  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchaseContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AppUtilResources> resourcesProvider,
      Provider<BillingClient.Builder> builderBillingProvider) {
    return new PurchaseFragment_MembersInjector(presenterProvider, appUtilUiProvider, resourcesProvider, builderBillingProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Values are fetched and assigned one field at a time, so if a later Provider throws, the
    // earlier fields are already set.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectResources(instance, resourcesProvider.get());
    // The field receives a BillingClient.Builder, not a finished BillingClient.
    injectBuilderBilling(instance, builderBillingProvider.get());
  }

  public static void injectPresenter(PurchaseFragment instance,
      PurchaseContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(PurchaseFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectResources(PurchaseFragment instance, AppUtilResources resources) {
    instance.resources = resources;
  }

  public static void injectBuilderBilling(PurchaseFragment instance,
      BillingClient.Builder builderBilling) {
    instance.builderBilling = builderBilling;
  }
}
