/*
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectAppUtilResources. That method sets the field by plain assignment, so the field can't be
 * private. A caller may also use the static method with a value of its own, without going through
 * the provider.
 */
package com.brilaro.presenter.elements.upgradePurchase;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single appUtilResources field on an upgrade-purchase dialog fragment that already
 * exists.
 */
public final class UpgradePurchaseDialogFragment_MembersInjector implements MembersInjector<UpgradePurchaseDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public UpgradePurchaseDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<UpgradePurchaseDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new UpgradePurchaseDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(UpgradePurchaseDialogFragment instance) {
    // The provider is read here, not in the constructor, so each injection fetches its own value.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(UpgradePurchaseDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
