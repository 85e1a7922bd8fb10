/*
 * Supplies ThreeLevelThemesAdapter through AdapterModule.providesThemesAdapter, passing an
 * AppUtilResources resolved from a Provider. Every get() re-resolves the provider and re-invokes
 * the module, and a null result is turned into an error before it reaches the consumer.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.partners.ThreeLevelThemesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesThemesAdapterFactory
    implements Factory<ThreeLevelThemesAdapter> {
  private final AdapterModule module;

  /**
   * Held unresolved, so a failure inside this provider surfaces during get() and not during
   * construction.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AdapterModule_ProvidesThemesAdapterFactory(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public ThreeLevelThemesAdapter get() {
    return providesThemesAdapter(module, appUtilResourcesProvider.get());
  }

  public static AdapterModule_ProvidesThemesAdapterFactory create(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AdapterModule_ProvidesThemesAdapterFactory(module, appUtilResourcesProvider);
  }

  /**
   * Direct callers get the same null check as get(). If the module returns null, a
   * NullPointerException with the message below is thrown in place of a silent null injection.
   */
  public static ThreeLevelThemesAdapter providesThemesAdapter(
      AdapterModule instance, AppUtilResources appUtilResources) {
    return Preconditions.checkNotNull(
        instance.providesThemesAdapter(appUtilResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
