/*
 * Fills the appUtilResources field of PartnerDeleteHandsDialogFragment. The constructor and create
 * only store the provider. The value is pulled when injectMembers runs and is handed to the static
 * helper, which assigns the fragment's field directly.
 */
package com.brilaro.presenter.elements.partners.partnerDelteteHands;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDeleteHandsDialogFragment_MembersInjector implements
    MembersInjector<PartnerDeleteHandsDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public PartnerDeleteHandsDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<PartnerDeleteHandsDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new PartnerDeleteHandsDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers( PartnerDeleteHandsDialogFragment instance) {
    // The provider is queried on each call, so every injection of the fragment gets whatever value
    // the provider returns at that moment.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * This works only because the fragment's appUtilResources field is visible from this package. It
   * can also be called on its own with a ready value, skipping the provider.
   */
  public static void injectAppUtilResources(PartnerDeleteHandsDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
