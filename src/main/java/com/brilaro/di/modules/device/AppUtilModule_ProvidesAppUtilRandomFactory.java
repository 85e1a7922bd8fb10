/*
 * Exposes AppUtilModule.providesAppUtilRandom as a Factory that needs nothing but the module.
 * Every get() calls that module method again through the static helper.
 */
package com.brilaro.di.modules.device;

import com.brilaro.device.util.appUtils.AppUtilRandom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_ProvidesAppUtilRandomFactory implements Factory<AppUtilRandom> {
  private final AppUtilModule module;

  public AppUtilModule_ProvidesAppUtilRandomFactory(AppUtilModule module) {
    this.module = module;
  }

  @Override
  public AppUtilRandom get() {
    return providesAppUtilRandom(module);
  }

  public static AppUtilModule_ProvidesAppUtilRandomFactory create(AppUtilModule module) {
    return new AppUtilModule_ProvidesAppUtilRandomFactory(module);
  }

  public static AppUtilRandom providesAppUtilRandom(AppUtilModule instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAppUtilRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
