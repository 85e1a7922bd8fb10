/*
 * Builds a BidTableAdapter from a resources utility. get reads the provider on each call and
 * passes the value to the constructor. newInstance does the same from a value passed in, and
 * create wraps a provider.
 */
package com.brilaro.presenter.elements.gameDetails;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidTableAdapter_Factory implements Factory<BidTableAdapter> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public BidTableAdapter_Factory(Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public BidTableAdapter get() {
    // Each call constructs a new adapter, so two get calls give two distinct adapters.
    return new BidTableAdapter(appUtilResourcesProvider.get());
  }

  public static BidTableAdapter_Factory create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new BidTableAdapter_Factory(appUtilResourcesProvider);
  }

  public static BidTableAdapter newInstance(AppUtilResources appUtilResources) {
    return new BidTableAdapter(appUtilResources);
  }
}
