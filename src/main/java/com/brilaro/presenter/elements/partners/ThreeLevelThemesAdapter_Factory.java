/*
 * Supplies ThreeLevelThemesAdapter objects to Dagger: get resolves an AppUtilResources from the
 * stored provider and hands it to newInstance, which calls the adapter's constructor.
 */
package com.brilaro.presenter.elements.partners;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeLevelThemesAdapter_Factory implements Factory<ThreeLevelThemesAdapter> {
  private final Provider<AppUtilResources> appUtilResourceProvider;

  public ThreeLevelThemesAdapter_Factory(Provider<AppUtilResources> appUtilResourceProvider) {
    this.appUtilResourceProvider = appUtilResourceProvider;
  }

  @Override
  public ThreeLevelThemesAdapter get() {
    // The provider is queried on each call and a new adapter is built every time, so only that
    // provider's scope decides whether adapters share one resources object.
    return newInstance(appUtilResourceProvider.get());
  }

  public static ThreeLevelThemesAdapter_Factory create(
      Provider<AppUtilResources> appUtilResourceProvider) {
    return new ThreeLevelThemesAdapter_Factory(appUtilResourceProvider);
  }

  public static ThreeLevelThemesAdapter newInstance(AppUtilResources appUtilResource) {
    return new ThreeLevelThemesAdapter(appUtilResource);
  }
}
