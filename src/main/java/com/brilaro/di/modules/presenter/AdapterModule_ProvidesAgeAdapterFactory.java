/*
 * Supplies AgeAdapter objects to the Dagger graph by forwarding to
 * AdapterModule.providesAgeAdapter with an AppUtilResources taken from an injected Provider. Each
 * get() asks the provider again and calls the module again, and it stores nothing between calls. A
 * null return from the module is turned into an error instead of being injected.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.profile.personal.AgeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesAgeAdapterFactory implements Factory<AgeAdapter> {
  private final AdapterModule module;

  /**
   * Resolved inside every get(), so the module receives whatever instance this provider hands out
   * at that moment.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AdapterModule_ProvidesAgeAdapterFactory(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public AgeAdapter get() {
    return providesAgeAdapter(module, appUtilResourcesProvider.get());
  }

  public static AdapterModule_ProvidesAgeAdapterFactory create(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AdapterModule_ProvidesAgeAdapterFactory(module, appUtilResourcesProvider);
  }

  /**
   * Static, so a caller that already holds an AppUtilResources can build the adapter without a
   * factory object. If the module returns null, Preconditions.checkNotNull throws a
   * NullPointerException carrying the message below.
   */
  public static AgeAdapter providesAgeAdapter(
      AdapterModule instance, AppUtilResources appUtilResources) {
    return Preconditions.checkNotNull(
        instance.providesAgeAdapter(appUtilResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
