/*
 * Wraps AppUtilModule.providesAppUtilEncrypt as a Factory with no dependencies. get() calls the
 * module through the static helper each time and holds no result between calls.
 */
package com.brilaro.di.modules.device;

import com.brilaro.device.util.appUtils.AppUtilEncrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_ProvidesAppUtilEncryptFactory implements Factory<AppUtilEncrypt> {
  private final AppUtilModule module;

  public AppUtilModule_ProvidesAppUtilEncryptFactory(AppUtilModule module) {
    this.module = module;
  }

  @Override
  public AppUtilEncrypt get() {
    return providesAppUtilEncrypt(module);
  }

  public static AppUtilModule_ProvidesAppUtilEncryptFactory create(AppUtilModule module) {
    return new AppUtilModule_ProvidesAppUtilEncryptFactory(module);
  }

  public static AppUtilEncrypt providesAppUtilEncrypt(AppUtilModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppUtilEncrypt(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
