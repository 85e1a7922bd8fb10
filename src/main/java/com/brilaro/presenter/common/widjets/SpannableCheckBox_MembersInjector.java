/*
 * Injects AppUtilResources into an existing SpannableCheckBox for Dagger. injectMembers() takes a
 * value from the provider passed at construction and hands it to the static injectAppResources(),
 * which assigns the appResources field.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpannableCheckBox_MembersInjector implements 
    MembersInjector<SpannableCheckBox> {
  private final Provider<AppUtilResources> appResourcesProvider;

  public SpannableCheckBox_MembersInjector(
      Provider<AppUtilResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<SpannableCheckBox> create(
      Provider<AppUtilResources> appResourcesProvider) {
    return new SpannableCheckBox_MembersInjector(appResourcesProvider);
  }

  @Override
  public void injectMembers(SpannableCheckBox instance) {
    // The provider is consulted on each injection; the injector does not cache the result.
    injectAppResources(instance, appResourcesProvider.get());
  }

  /**
   * Can be called on its own when the resources helper is already resolved, and it overwrites any
   * previous value.
   */
  public static void injectAppResources(
      SpannableCheckBox instance, AppUtilResources appResources) {
    instance.appResources = appResources;
  }
}
