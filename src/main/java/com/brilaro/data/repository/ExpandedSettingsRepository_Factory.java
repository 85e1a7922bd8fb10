/*
 * Creates ExpandedSettingsRepository objects for Dagger from a single PreferencesClient provider;
 * get() resolves it and passes the result to newInstance, which runs the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedSettingsRepository_Factory implements Factory<ExpandedSettingsRepository> {
  private final Provider<PreferencesClient> preferencesClientProvider;

  public ExpandedSettingsRepository_Factory(
      Provider<PreferencesClient> preferencesClientProvider) {
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ExpandedSettingsRepository get() {
    // The provider is resolved on each call, and every call yields a distinct repository instance.
    return newInstance(preferencesClientProvider.get());
  }

  public static ExpandedSettingsRepository_Factory create(
      Provider<PreferencesClient> preferencesClientProvider) {
    return new ExpandedSettingsRepository_Factory(preferencesClientProvider);
  }

  /**
   * Usable directly when a PreferencesClient is already available, with no Provider involved.
   */
  public static ExpandedSettingsRepository newInstance(PreferencesClient preferencesClient) {
    return new ExpandedSettingsRepository(preferencesClient);
  }
}
