/*
 * Sets the one injectable field of a DeletePartnershipHandsDialogFragment: injectMembers resolves
 * an AppUtilResources from the stored provider, and the static injectAppUtilResources assigns it
 * to the fragment's appUtilResources field.
 */
package com.brilaro.presenter.elements.partners.deletePartnershipHands;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePartnershipHandsDialogFragment_MembersInjector implements MembersInjector<DeletePartnershipHandsDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public DeletePartnershipHandsDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<DeletePartnershipHandsDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new DeletePartnershipHandsDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(DeletePartnershipHandsDialogFragment instance) {
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * Can be used on its own with an already resolved value; it assigns the field directly, so any
   * value passed, including null, replaces the current one.
   */
  public static void injectAppUtilResources(DeletePartnershipHandsDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
