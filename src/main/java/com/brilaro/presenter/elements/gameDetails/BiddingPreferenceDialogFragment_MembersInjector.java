/*
 * Fills the resources-utility field of a BiddingPreferenceDialogFragment. The provider is held
 * from construction and read once per injectMembers call, and its value goes through the static
 * setter, which can also be called on its own. The appUtilResources field is written directly, so
 * it must stay visible to this package.
 */
package com.brilaro.presenter.elements.gameDetails;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiddingPreferenceDialogFragment_MembersInjector implements MembersInjector<BiddingPreferenceDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public BiddingPreferenceDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<BiddingPreferenceDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new BiddingPreferenceDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(BiddingPreferenceDialogFragment instance) {
    // Calling again replaces the field with the provider's next value.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(BiddingPreferenceDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
