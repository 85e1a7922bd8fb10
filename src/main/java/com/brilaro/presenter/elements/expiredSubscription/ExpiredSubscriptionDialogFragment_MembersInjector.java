/*
 * Fills the single resources-utility field of an ExpiredSubscriptionDialogFragment. The provider
 * is stored at construction and read on each injectMembers call, which passes the value to the
 * static setter. That setter can also be called alone when a value is already in hand. The field
 * is assigned directly, so it must stay reachable from this package.
 */
package com.brilaro.presenter.elements.expiredSubscription;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredSubscriptionDialogFragment_MembersInjector implements MembersInjector<ExpiredSubscriptionDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public ExpiredSubscriptionDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<ExpiredSubscriptionDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new ExpiredSubscriptionDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(ExpiredSubscriptionDialogFragment instance) {
    // A repeat call replaces the field with the provider's next value.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(ExpiredSubscriptionDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
