/*
 * injectMembers reads the provider once per call and hands the value to the static
 * injectAppUtilResources. That method writes the fragment's field directly, so the field must be
 * reachable from this package. Injecting the same fragment twice overwrites the field with
 * whatever the provider gives the second time.
 */
package com.brilaro.presenter.elements.upgradePurchase;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills appUtilResources on a second upgrade-purchase dialog fragment that already exists, so the
 * value is not yet set while its constructor runs.
 */
public final class SecondUpgradePurchaseDialogFragment_MembersInjector implements MembersInjector<SecondUpgradePurchaseDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public SecondUpgradePurchaseDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<SecondUpgradePurchaseDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new SecondUpgradePurchaseDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(SecondUpgradePurchaseDialogFragment instance) {
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(SecondUpgradePurchaseDialogFragment instance,
      AppUtilResources appUtilResources) {
    // Assigns the value as given, null included, with no check.
    instance.appUtilResources = appUtilResources;
  }
}
