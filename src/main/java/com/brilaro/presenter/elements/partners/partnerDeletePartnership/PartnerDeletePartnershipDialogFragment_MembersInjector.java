/*
 * Fills the appUtilResources field of PartnerDeletePartnershipDialogFragment. The provider given
 * at construction is not queried until injectMembers runs. At that point its value is passed to
 * the static helper, which assigns the fragment's field directly.
 */
package com.brilaro.presenter.elements.partners.partnerDeletePartnership;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDeletePartnershipDialogFragment_MembersInjector implements
    MembersInjector<PartnerDeletePartnershipDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public PartnerDeletePartnershipDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<PartnerDeletePartnershipDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new PartnerDeletePartnershipDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers( PartnerDeletePartnershipDialogFragment instance) {
    // A provider that throws here leaves the fragment's field unchanged, because the assignment
    // happens only after get returns.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * The field is written directly, so appUtilResources must be accessible from this package.
   * Callers holding a value already can use this helper alone and bypass the provider.
   */
  public static void injectAppUtilResources(PartnerDeletePartnershipDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
