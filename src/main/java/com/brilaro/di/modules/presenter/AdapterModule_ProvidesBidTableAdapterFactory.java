/*
 * Exposes AdapterModule.providesBidTableAdapter to Dagger as a Factory<BidTableAdapter>, fed by a
 * Provider of AppUtilResources. The path runs get(), then the provider's get(), then the static
 * helper, then the module method. No adapter is cached here, so each lookup produces whatever the
 * module returns on that call.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.gameDetails.BidTableAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesBidTableAdapterFactory
    implements Factory<BidTableAdapter> {
  private final AdapterModule module;

  /**
   * Not dereferenced until get() runs, so a provider that fails only raises its error when an
   * adapter is requested.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AdapterModule_ProvidesBidTableAdapterFactory(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public BidTableAdapter get() {
    return providesBidTableAdapter(module, appUtilResourcesProvider.get());
  }

  public static AdapterModule_ProvidesBidTableAdapterFactory create(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AdapterModule_ProvidesBidTableAdapterFactory(module, appUtilResourcesProvider);
  }

  /**
   * Shared by get() and by any direct caller. A null from the module fails here with a
   * NullPointerException and is never handed on to an injection site.
   */
  public static BidTableAdapter providesBidTableAdapter(
      AdapterModule instance, AppUtilResources appUtilResources) {
    return Preconditions.checkNotNull(
        instance.providesBidTableAdapter(appUtilResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
