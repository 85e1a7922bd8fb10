/*
 * Fills the AppUtilResources field of a FinishDialogFragment for Dagger. The constructor or create
 * stores a provider. Each injectMembers call asks that provider for one value and hands it to the
 * static injectAppUtilResources, which writes the field directly.
 */
package com.brilaro.presenter.elements.registration.finishDialog;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishDialogFragment_MembersInjector implements MembersInjector<FinishDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public FinishDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<FinishDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new FinishDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(FinishDialogFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one AppUtilResources
    // depends on how the provider is bound.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(FinishDialogFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
