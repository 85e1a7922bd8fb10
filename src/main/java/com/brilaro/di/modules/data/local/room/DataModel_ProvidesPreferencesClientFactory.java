/*
 * Turns DataModel.providesPreferencesClient into a Factory. Each get() obtains an
 * AppUtilPreferences from its provider and passes it to the module method through the static
 * helper. That helper refuses a null result with a NullPointerException.
 */
package com.brilaro.di.modules.data.local.room;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.device.util.appUtils.AppUtilPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModel_ProvidesPreferencesClientFactory implements Factory<PreferencesClient> {
  private final DataModel module;

  private final Provider<AppUtilPreferences> appPrefProvider;

  public DataModel_ProvidesPreferencesClientFactory(DataModel module,
      Provider<AppUtilPreferences> appPrefProvider) {
    this.module = module;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public PreferencesClient get() {
    return providesPreferencesClient(module, appPrefProvider.get());
  }

  public static DataModel_ProvidesPreferencesClientFactory create(DataModel module,
      Provider<AppUtilPreferences> appPrefProvider) {
    return new DataModel_ProvidesPreferencesClientFactory(module, appPrefProvider);
  }

  /**
   * Takes an AppUtilPreferences that is already resolved, so it can be used where the caller holds
   * the dependency itself rather than a provider.
   */
  public static PreferencesClient providesPreferencesClient(DataModel instance,
      AppUtilPreferences appPref) {
    return Preconditions.checkNotNull(instance.providesPreferencesClient(appPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
