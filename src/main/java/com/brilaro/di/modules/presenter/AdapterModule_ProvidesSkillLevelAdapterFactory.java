/*
 * Backs SkillLevelAdapter injection by feeding an AppUtilResources from a Provider into
 * AdapterModule.providesSkillLevelAdapter. The path is get(), then the provider lookup, then the
 * static helper, then the module. Each request repeats the whole path and stores nothing, and a
 * null adapter is rejected.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesSkillLevelAdapterFactory
    implements Factory<SkillLevelAdapter> {
  private final AdapterModule module;

  /**
   * Looked up on every get(), so it is only used when an adapter is actually requested.
   */
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public AdapterModule_ProvidesSkillLevelAdapterFactory(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    this.module = module;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  @Override
  public SkillLevelAdapter get() {
    return providesSkillLevelAdapter(module, appUtilResourcesProvider.get());
  }

  /**
   * Builds the same factory as the constructor, and holds the module and the provider without
   * resolving either one.
   */
  public static AdapterModule_ProvidesSkillLevelAdapterFactory create(
      AdapterModule module, Provider<AppUtilResources> appUtilResourcesProvider) {
    return new AdapterModule_ProvidesSkillLevelAdapterFactory(module, appUtilResourcesProvider);
  }

  /**
   * Lets a caller that already holds an AppUtilResources skip the provider. A null from the module
   * throws a NullPointerException with the message below.
   */
  public static SkillLevelAdapter providesSkillLevelAdapter(
      AdapterModule instance, AppUtilResources appUtilResources) {
    return Preconditions.checkNotNull(
        instance.providesSkillLevelAdapter(appUtilResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
