/*
 * Wraps AdapterModule.providesCountAdapter as a Factory<CountAdapter>, calling the module on every
 * get() and rejecting a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidesCountAdapterFactory implements Factory<CountAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidesCountAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CountAdapter get() {
    return providesCountAdapter(module);
  }

  public static AdapterModule_ProvidesCountAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidesCountAdapterFactory(module);
  }

  /**
   * Takes only the module, because providesCountAdapter has no parameters. A null adapter or a
   * null module both end in a NullPointerException.
   */
  public static CountAdapter providesCountAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCountAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
