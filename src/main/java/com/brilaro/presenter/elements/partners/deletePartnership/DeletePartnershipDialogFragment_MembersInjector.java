/*
 * Sets the single injectable field of a DeletePartnershipDialogFragment: injectMembers takes an
 * AppUtilResources from the stored provider, and injectAppUtilResources writes it into the
 * fragment's appUtilResources field.
 */
package com.brilaro.presenter.elements.partners.deletePartnership;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePartnershipDialogFragment_MembersInjector implements MembersInjector<DeletePartnershipDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public DeletePartnershipDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<DeletePartnershipDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new DeletePartnershipDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(DeletePartnershipDialogFragment instance) {
    // The fragment already exists when this runs and only receives its dependency here, so
    // appUtilResources keeps its prior value until injectMembers is called.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(DeletePartnershipDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
