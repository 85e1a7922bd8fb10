/*
 * Assigns the AppUtilResources field of a LearnMoreDialogFragment from one provider held by the
 * injector. injectMembers resolves the provider and delegates to the static setter. Callers that
 * already hold a value can use the setter alone.
 */
package com.brilaro.presenter.elements.pagerGameDetails;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LearnMoreDialogFragment_MembersInjector
    implements MembersInjector<LearnMoreDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public LearnMoreDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<LearnMoreDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new LearnMoreDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(LearnMoreDialogFragment instance) {
    // get runs once per call, so injecting the same dialog twice replaces the earlier value.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(LearnMoreDialogFragment instance,
      AppUtilResources appUtilResources) {
    // This only writes the field, and a null value is stored as given.
    instance.appUtilResources = appUtilResources;
  }
}
