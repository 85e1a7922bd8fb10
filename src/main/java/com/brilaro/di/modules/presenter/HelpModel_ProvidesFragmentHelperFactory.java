/*
 * Wraps HelpModel.providesFragmentHelper as a Factory<FragmentHelper>, calling the module on each
 * get() without caching and failing on a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.common.FragmentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModel_ProvidesFragmentHelperFactory implements Factory<FragmentHelper> {
  private final HelpModel module;

  public HelpModel_ProvidesFragmentHelperFactory(HelpModel module) {
    this.module = module;
  }

  @Override
  public FragmentHelper get() {
    return providesFragmentHelper(module);
  }

  public static HelpModel_ProvidesFragmentHelperFactory create(HelpModel module) {
    return new HelpModel_ProvidesFragmentHelperFactory(module);
  }

  /**
   * Checks the module's return value with checkNotNull, so a null FragmentHelper raises a
   * NullPointerException carrying the message below.
   */
  public static FragmentHelper providesFragmentHelper(HelpModel instance) {
    return Preconditions.checkNotNull(
        instance.providesFragmentHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
