/*
 * Supplies TwoLevelThemesAdapter objects to Dagger by resolving an AppUtilResources from the
 * stored provider inside get and passing it to newInstance, which calls the adapter's constructor.
 */
package com.brilaro.presenter.elements.partners;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoLevelThemesAdapter_Factory implements Factory<TwoLevelThemesAdapter> {
  private final Provider<AppUtilResources> appUtilResourceProvider;

  public TwoLevelThemesAdapter_Factory(Provider<AppUtilResources> appUtilResourceProvider) {
    this.appUtilResourceProvider = appUtilResourceProvider;
  }

  @Override
  public TwoLevelThemesAdapter get() {
    // Nothing is cached here: each get call produces a fresh adapter, and only the provider
    // decides whether the resources object is shared between them.
    return newInstance(appUtilResourceProvider.get());
  }

  public static TwoLevelThemesAdapter_Factory create(
      Provider<AppUtilResources> appUtilResourceProvider) {
    return new TwoLevelThemesAdapter_Factory(appUtilResourceProvider);
  }

  public static TwoLevelThemesAdapter newInstance(AppUtilResources appUtilResource) {
    return new TwoLevelThemesAdapter(appUtilResource);
  }
}
