/*
 * Wraps AdapterModule.providesMyPartnersAdapter as a Factory<MyPartnersAdapter> with no extra
 * dependencies. Each get() calls the module again and fails fast on a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.elements.partners.myPartners.MyPartnersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidesMyPartnersAdapterFactory
    implements Factory<MyPartnersAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidesMyPartnersAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public MyPartnersAdapter get() {
    return providesMyPartnersAdapter(module);
  }

  public static AdapterModule_ProvidesMyPartnersAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidesMyPartnersAdapterFactory(module);
  }

  /**
   * Static entry used by get(). Because the result passes through checkNotNull, a null adapter
   * becomes a NullPointerException and is never injected.
   */
  public static MyPartnersAdapter providesMyPartnersAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMyPartnersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
