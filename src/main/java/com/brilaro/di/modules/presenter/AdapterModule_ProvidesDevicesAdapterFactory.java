/*
 * Wraps AdapterModule.providesDevicesAdapter as a Factory<DevicesAdapter>. It has no dependencies,
 * re-invokes the module on each get(), and fails on a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.elements.profile.deviceProfile.DevicesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidesDevicesAdapterFactory
    implements Factory<DevicesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidesDevicesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public DevicesAdapter get() {
    return providesDevicesAdapter(module);
  }

  public static AdapterModule_ProvidesDevicesAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidesDevicesAdapterFactory(module);
  }

  /**
   * Both get() and direct callers pass through this method, so the null check applies no matter
   * how the adapter is requested.
   */
  public static DevicesAdapter providesDevicesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDevicesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
