/*
 * Backs ContinentAdapter injection by calling AdapterModule.providesContinentAdapter with an
 * AppUtilResources obtained from a Provider on each request. create() and the constructor build
 * the same object. get() resolves the dependency first and then delegates to the static helper,
 * which rejects a null adapter.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.registration.residence.ContinentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesContinentAdapterFactory
    implements Factory<ContinentAdapter> {
  private final AdapterModule module;

  /**
   * Kept as a Provider rather than as a resolved value, so each get() sees the current binding
   * instead of a copy captured at construction.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AdapterModule_ProvidesContinentAdapterFactory(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public ContinentAdapter get() {
    return providesContinentAdapter(module, appUtilResourcesProvider.get());
  }

  /**
   * Equivalent to the constructor. Dagger wiring code can call it to obtain the factory without
   * naming the constructor.
   */
  public static AdapterModule_ProvidesContinentAdapterFactory create(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AdapterModule_ProvidesContinentAdapterFactory(module, appUtilResourcesProvider);
  }

  /**
   * A null from providesContinentAdapter becomes a NullPointerException carrying the message
   * below, so a ContinentAdapter consumer never receives null.
   */
  public static ContinentAdapter providesContinentAdapter(
      AdapterModule instance, AppUtilResources appUtilResources) {
    return Preconditions.checkNotNull(
        instance.providesContinentAdapter(appUtilResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
