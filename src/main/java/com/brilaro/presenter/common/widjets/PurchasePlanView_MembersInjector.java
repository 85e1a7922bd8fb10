/*
 * Member injector for PurchasePlanView that holds an AppUtilResources provider. injectMembers()
 * fetches a value from it and passes it to the static injectAppUtilResources(), which assigns the
 * view's appUtilResources field. Nothing here creates the view, so it must already exist.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePlanView_MembersInjector implements 
    MembersInjector<PurchasePlanView> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public PurchasePlanView_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<PurchasePlanView> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new PurchasePlanView_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(PurchasePlanView instance) {
    // The provider is asked again for every view injected.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * Overwrites the field unconditionally, and a null argument is stored as is.
   */
  public static void injectAppUtilResources(
      PurchasePlanView instance, AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
